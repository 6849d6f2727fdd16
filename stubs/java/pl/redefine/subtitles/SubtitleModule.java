// Stand-in for the unserved subtitle plug-in of the player: SubtitleModule, a CustomModule that
// shows no subtitles. It keeps what it is given (label, subtitle list, listener) and adds no view
// or setting to the player.
package pl.redefine.subtitles;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.custommodule.CustomModule;

public class SubtitleModule implements CustomModule {

    private final String label;
    private final List<?> subtitles;
    private final Context context;
    private final boolean defaultOn;
    private CustomEventListener listener;
    private ModuleActionListener actionListener;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SubtitleModule(String label, List subtitles, Context context, boolean defaultOn) {
        this.label = label;
        this.subtitles = subtitles == null ? new ArrayList<>() : new ArrayList<Object>(subtitles);
        this.context = context;
        this.defaultOn = defaultOn;
    }

    @Override
    public void release() {
        listener = null;
        actionListener = null;
    }

    @Override
    public void setListener(CustomEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void guiIsRendered() {
    }

    @Override
    public void setActionListener(ModuleActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public void setSurfaceSize(int width, int height) {
    }

    @Override
    public void mainAppGuiVisibilityChanged(boolean visible) {
    }

    @Override
    public void onNerdInfo(String info) {
    }

    @Override
    public void updatePosition(int position, boolean keyFrame) {
    }

    @Override
    public void playingCompleted() {
    }
}
