package pl.prinodex.polsatsport.polsatplayer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import pl.prinodex.polsatsport.databinding.ActivityFullscreenPlayerBinding;
import pl.prinodex.polsatsport.utils.UiUtil;

/**
 * The full-screen player: a dialog over the whole screen that takes the FlexiObject's GUI
 * fragment from the inline player (UiUtil.openFullPlayer) and gives it back when closed
 * (UiUtil.closeFullPlayer, also on back). While open it is the FlexiObject's current GUI manager.
 */
public class FullScreenPlayerOverLayFragmentDialog extends DialogFragment implements IFlexiGuiUiManager {

    private static final String PLAYER_FRAGMENT_TAG = "playerFragment";

    private FlexiObject flexiObject;
    private ActivityFullscreenPlayerBinding binding;

    public void setFlexiObject(FlexiObject flexiObject) {
        this.flexiObject = flexiObject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityFullscreenPlayerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog restored by the system has lost its player, so it goes away.
        if (flexiObject == null) {
            dismissAllowingStateLoss();
            return;
        }
        flexiObject.setiFlexiGuiUiManagerFull(this);
        flexiObject.setCurentFlexiGuiManager(this);
        onAddFlexiFragment();
    }

    /**
     * Back closes the full-screen player the way its button does.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (flexiObject != null) {
            UiUtil.closeFullPlayer(getActivity(), flexiObject);
        }
    }

    @Override
    public void onAddFlexiFragment() {
        if (flexiObject.getIplaFragmentGui() == null) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(binding.framePlayer1.getId(), flexiObject.getIplaFragmentGui(), PLAYER_FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * The GUI fragment is taken out at once, so the inline player can add it right after. The
     * inline manager becomes the current one again.
     */
    @Override
    public void onRemoveFlexiFragment() {
        if (isAdded()) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(PLAYER_FRAGMENT_TAG);
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
            dismissAllowingStateLoss();
        }
        flexiObject.setiFlexiGuiUiManagerFull(null);
    }

    /**
     * The material is started again by the inline player's screen.
     */
    @Override
    public void onReplay() {
        if (flexiObject.getiFlexiGuiUiManager() != null) {
            flexiObject.getiFlexiGuiUiManager().onReplay();
        }
    }
}
