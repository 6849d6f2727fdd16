package pl.prinodex.custommodule;

import android.view.View;

import java.util.List;

public interface CustomModule {

    void release();

    void setListener(CustomEventListener listener);

    /**
     * Call to confirm that player GUI was rendered
     */
    void guiIsRendered();

    void setActionListener(ModuleActionListener listener);

    void setSurfaceSize(int width, int height);

    /**
     * Informs the module whether the main application GUI is visible
     */
    void mainAppGuiVisibilityChanged(boolean visible);

    void onNerdInfo(String info);

    /**
     * Information about current player position
     *
     * @param position    current player position
     * @param keyFrame    key frame flag
     */
    void updatePosition(int position, boolean keyFrame);

    void playingCompleted();

    /**
     * Gives the module the listener to tell the main application about settings changed from
     * inside the module. Modules without such settings ignore it.
     */
    default void setExternalListener(ExternalEventListener listener) {
    }

    /**
     * Listener for user actions on custom GUI
     */
    public interface ModuleActionListener {

        void seekTo(long positionMs);

        /**
         * With both overloads present, an int argument binds here, not to the long version.
         */
        void seekTo(int positionMs);
    }

    /**
     * Listener for Custom module events
     */
    public interface CustomEventListener {

        void withModule(CustomModule module);

        void addCustomView(View view);

        void removeCustomView(View view);

        void addCustomSettings(SettingItem item);

        void removeCustomSetting(SettingItem item);

        /**
         * The returned State tells the module which playback and view mode it is posting events
         * for.
         */
        State shouldPostEvents();
    }

    /**
     * Custom GUI state
     */
    public class State {
        /**
         * A new State starts as VOD playback in the MINI view until a caller changes it.
         */
        public PLAYBACK_STATE playbackState = PLAYBACK_STATE.VOD;
        public VIEW_STATE viewState = VIEW_STATE.MINI;
    }

    public enum VIEW_STATE {
        FULL, MINI
    }

    /**
     * Listener interface to inform main application about external setting change of the CustomModule
     *
     */
    public interface ExternalEventListener{

        /**
         * callback triggered when settings changed
         */
        void settingChanged(String name, String value);
    }


    public interface SettingChangedListener {
        void settingChanged(String optionSelected);
    }

    public class SettingItem {

        public String title;
        public String selected;
        public String description;
        /**
         * Raw List; the constructor stores the caller's list itself, so later edits to that list
         * show through getOptions().
         */
        public List options;
        public SettingChangedListener subscriber;

        public SettingItem(String title, String selected, String description, List<String> options, SettingChangedListener subscriber) {
            this.title = title;
            this.selected = selected;
            this.description = description;
            this.options = options;
            this.subscriber = subscriber;
        }

        public List<String> getOptions() {
            return options;
        }

        public String getSelected() {
            return selected;
        }

        public SettingChangedListener getSubscriber() {
            return subscriber;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Only stores the value; the subscriber is not called from here.
         */
        public void setSelected(String selected) {
            this.selected = selected;
        }

        @Override
        public String toString() {
            // The subscriber is printed under the label "settingChanged".
            return "SettingItem{" +
                    "title='" + title + '\'' +
                    ", selected='" + selected + '\'' +
                    ", description='" + description + '\'' +
                    ", options=" + options +
                    ", settingChanged=" + subscriber +
                    '}';
        }
    }

    public enum PLAYBACK_STATE {
        VOD, LIVE, ADVERT
    }
}
