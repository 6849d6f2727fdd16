/*
 * Builds a single-choice list from a list of strings, marks the entry whose text matches a given
 * value ignoring case, and appends an empty entry that is drawn as a cancel row. init receives the
 * inflated view and its dialog and wires the adapter and the click handling. Picking an option
 * updates the selection, reports the text to whichever of the two callbacks was supplied, and
 * dismisses the dialog 200 ms later; the cancel row dismisses at once. The row list and the
 * handler field are shared state that make clicks after a selection or after closing do nothing.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.polsatplayer.components.settings.GuiSettingItem;

/**
 * Dialog with a list of radio options followed by a cancel entry.
 */
public class PlayerDialog implements CustomViewListener {
    private Context mContext;
    /**
     * Row model shared by the adapter and the click listener; its last element is the cancel
     * placeholder, and closeDialog sets this field to null.
     */
    private List<PlayerDialogList> listElements;
    private ListViewAdapter mListViewAdapter;
    private PlayerDialogListener mListenerDialog;
    /**
     * Each constructor sets only one of mListenerDialog and mChanged; mChanged is called only when
     * mListenerDialog is null.
     */
    private GuiSettingItem.Changed mChanged;
    private TYPE mType;
    /**
     * Stays null until an option is picked; once set, every later click returns early, so a second
     * choice cannot arrive during the delayed close.
     */
    private Handler handler;
    public static final String DIALOG_ID = "dialog_with_radio";

    public enum TYPE {
        QUALITY, SCREEN_SIZE, VOICE_OVER, CUSTOM
    }

    public PlayerDialog(Context context, List<String> elementList, String isCheck, PlayerDialogListener listenerDialog, TYPE type) {
        this.mContext = context;
        listElements = createList(elementList, isCheck);
        // The placeholder has null text and becomes the cancel row; because of it, even a null
        // elementList gives a one-row list.
        listElements.add(new PlayerDialogList());
        this.mListenerDialog = listenerDialog;
        this.mType = type;
    }

    public PlayerDialog(Context context, List<String> elementList, String isCheck, GuiSettingItem.Changed changed, TYPE type) {
        this.mContext = context;
        listElements = createList(elementList, isCheck);
        listElements.add(new PlayerDialogList());
        this.mChanged = changed;
        this.mType = type;
    }


    @Override
    public void init(View view, final Dialog dialog) {
        ListView listView = (ListView) view.findViewById(R.id.player_dialog_listview);
        mListViewAdapter = new ListViewAdapter(listElements);
        listView.setAdapter(mListViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // closeDialog nulls listElements, so a click arriving after the dialog has closed
                // is ignored here.
                // A non-null handler means a close is already pending, so later clicks are ignored too.
                if (listElements == null || listElements.size() <= 0 || handler != null) {
                    return;
                }

                // The last entry is the cancel item
                if (position < listElements.size() - 1) {
                    // Clears every flag, including the placeholder's, before setting the clicked
                    // one, so at most one row is checked.
                    for (int i = 0; i < listElements.size(); i++) {
                        listElements.get(i).selected = false;
                    }
                    listElements.get(position).selected = true;
                    mListViewAdapter.notifyDataSetChanged();

                    // The listener also receives this dialog's TYPE, so one listener can serve
                    // several dialogs; mChanged gets only the text.
                    if (mListenerDialog != null) {
                        mListenerDialog.clickedPosition(listElements.get(position).text, mType);
                    } else if (mChanged != null) {
                        mChanged.onChanged(listElements.get(position).text);
                    }
                    // The 200 ms delay keeps the newly checked radio on screen before the dialog
                    // is dismissed.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog(dialog);
                        }
                    }, 200);

                } else {
                    closeDialog(dialog);
                }


            }
        });
    }

    @Override
    public double getRecommendedWidthProportion() {
        return 0;
    }

    /**
     * Only this field is cleared; the adapter keeps its own reference to the same list object, so
     * rows can still be drawn while the dismissal finishes.
     */
    private void closeDialog(Dialog dialog) {
        dialog.dismiss();
        listElements = null;
    }

    @Override
    public void onBackPressed(DialogInterface dialog) {
        // Back dismisses without clearing listElements and without notifying either callback.
        dialog.dismiss();
    }

    /**
     * Makes one entry per string and selects every entry equal to isCheck ignoring case. For
     * example, ["Auto", "HD"] with "hd" selects HD. A null isCheck selects nothing. The caller
     * then appends the cancel entry, giving three rows.
     */
    private List<PlayerDialogList> createList(List<String> elementList, String isCheck) {
        List<PlayerDialogList> list = new ArrayList<>();

        if (elementList == null) {
            return list;
        }

        for (int i = 0; i < elementList.size(); i++) {
            PlayerDialogList dialogList = new PlayerDialogList();
            dialogList.text = elementList.get(i);

            if (dialogList.text.equalsIgnoreCase(isCheck)) {
                dialogList.selected = true;
            }

            list.add(dialogList);
        }

        return list;
    }

    /**
     * Rows are recycled: the ViewHolder is stored as the row's tag, so findViewById runs only when
     * a row is first inflated.
     */
    public class ListViewAdapter extends BaseAdapter {
        public List items;

        public ListViewAdapter(List<PlayerDialogList> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row has id 0; the click handling uses position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;

            if (convertView == null) {
                viewHolder = new ViewHolder();

                LayoutInflater inflater = LayoutInflater.from(mContext);
                convertView = inflater.inflate(R.layout.player_dialog_list_item, null);

                viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.radio_item_layout);
                viewHolder.text = (TextView) convertView.findViewById(R.id.radio_item_text);
                viewHolder.radioButton = (RadioButton) convertView.findViewById(R.id.radio_item_radio_button);
                viewHolder.cancelButton = (TextView) convertView.findViewById(R.id.radio_cancel_button);

                // Storing the radio button as the layout's tag lets the touch listener reach it
                // from the touched view alone.
                viewHolder.layout.setTag(viewHolder.radioButton);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The last position is the cancel placeholder. Both the radio layout and the cancel
            // text have their visibility set on every call, because a recycled view may have held
            // the other kind of row.
            if (position == items.size() - 1) {
                viewHolder.layout.setVisibility(View.GONE);
                viewHolder.cancelButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layout.setVisibility(View.VISIBLE);
                viewHolder.cancelButton.setVisibility(View.GONE);

                // ACTION_DOWN only shows the radio as pressed. Returning true only for ACTION_UP
                // lets the other events fall through to the layout's own touch handling.
                viewHolder.layout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ((RadioButton) v.getTag()).setPressed(true);
                        }
                        return event.getAction() == MotionEvent.ACTION_UP ? true : false;
                    }
                });
            }

            viewHolder.text.setText(((PlayerDialogList) items.get(position)).text);
            // The checked state is reapplied from the model on each bind, so recycled rows never
            // keep a stale check.
            viewHolder.radioButton.setChecked(((PlayerDialogList) items.get(position)).selected);

            return convertView;
        }
    }

    /**
     * Holds the views of a list row.
     */
    public class ViewHolder {
        public RelativeLayout layout;
        public TextView text;
        public RadioButton radioButton;
        public TextView cancelButton;

        private ViewHolder() {}
    }

    /**
     * Text and selected flag of one row; the private constructor means only PlayerDialog creates
     * them.
     */
    public class PlayerDialogList {
        private String text;
        private boolean selected = false;

        private PlayerDialogList() {}
    }

    public interface PlayerDialogListener {
        void clickedPosition(String text, TYPE type);
    }
}
