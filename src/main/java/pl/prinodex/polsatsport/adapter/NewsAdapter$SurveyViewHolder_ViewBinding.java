/*
 * Wires the eighteen views of a news survey item into its holder: the question; two teams, each
 * with a name, a button and a logo; the total vote count; two submit buttons; a grid and two
 * lists; four child layouts; and the background. The constructor fills every field, or throws at
 * the first one that fails. unbind clears the stored holder and then all eighteen fields.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NewsAdapter.SurveyViewHolder's views by id. A required view that is missing or has another
 * type makes the lookup throw.
 */
public class NewsAdapter$SurveyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind; its null state is what makes a repeated unbind
   * throw.
   */
  private NewsAdapter.SurveyViewHolder target;

  @UiThread
  public NewsAdapter$SurveyViewHolder_ViewBinding(NewsAdapter.SurveyViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.team1Name = Utils.findRequiredViewAsType(source, R.id.team1Name, "field 'team1Name'", TextView.class);
    // Each team's button is a Button, separate from the team logos looked up further down.
    target.team1Button = Utils.findRequiredViewAsType(source, R.id.team1Button, "field 'team1Button'", Button.class);
    target.team2Name = Utils.findRequiredViewAsType(source, R.id.team2Name, "field 'team2Name'", TextView.class);
    target.team2Button = Utils.findRequiredViewAsType(source, R.id.team2Button, "field 'team2Button'", Button.class);
    target.tvTotalVotes = Utils.findRequiredViewAsType(source, R.id.tv_total_vote, "field 'tvTotalVotes'", TextView.class);
    // Both submit buttons, submit_image and submit_no_image, are required, so the layout must
    // contain both.
    target.buttonSubmitImage = Utils.findRequiredViewAsType(source, R.id.submit_image, "field 'buttonSubmitImage'", Button.class);
    target.buttonSubmitNoImage = Utils.findRequiredViewAsType(source, R.id.submit_no_image, "field 'buttonSubmitNoImage'", Button.class);
    target.team1Logo = Utils.findRequiredViewAsType(source, R.id.team1Logo, "field 'team1Logo'", ImageView.class);
    target.team2Logo = Utils.findRequiredViewAsType(source, R.id.team2Logo, "field 'team2Logo'", ImageView.class);
    // The grid_view_image container is a GridView, while list_view_no_image and list_view_result
    // are ListViews, so swapping their classes in the layout breaks binding.
    target.gridViewImage = Utils.findRequiredViewAsType(source, R.id.grid_view_image, "field 'gridViewImage'", GridView.class);
    target.listViewNoImage = Utils.findRequiredViewAsType(source, R.id.list_view_no_image, "field 'listViewNoImage'", ListView.class);
    target.listViewResult = Utils.findRequiredViewAsType(source, R.id.list_view_result, "field 'listViewResult'", ListView.class);
    // child0 to child3 go to linearLayout0 to linearLayout3 in matching order.
    target.linearLayout0 = Utils.findRequiredViewAsType(source, R.id.child0, "field 'linearLayout0'", LinearLayout.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.child1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.child2, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.child3, "field 'linearLayout3'", LinearLayout.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.SurveyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field list below mirrors the constructor one for one, so a view added there needs a
    // matching line here.
    this.target = null;

    target.tvQuestion = null;
    target.team1Name = null;
    target.team1Button = null;
    target.team2Name = null;
    target.team2Button = null;
    target.tvTotalVotes = null;
    target.buttonSubmitImage = null;
    target.buttonSubmitNoImage = null;
    target.team1Logo = null;
    target.team2Logo = null;
    target.gridViewImage = null;
    target.listViewNoImage = null;
    target.listViewResult = null;
    target.linearLayout0 = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.llBackground = null;
  }
}
