/*
 * Collects the views of dialog_daily under a LinearLayout root: the check-in button, the week row,
 * the close button, the progress animation, the preloader and the two texts. bind checks seven ids
 * in a fixed order and builds the binding only when every one is found. The first one missing
 * leaves the nested checks and ends in a NullPointerException carrying that view's resource name.
 * inflate only creates the view tree and optionally attaches it before calling bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import de.lanvivex.gamification.view.DailyWeekView;
import de.lanvivex.ui.component.button.LoadingButton;

/** Binding for dialog_daily: the daily check-in dialog's texts, progress, week row, button and preloader. */
public final class DialogDailyBinding implements ViewBinding {
   private final LinearLayout root;
   public final LoadingButton btnCheckIn;
   public final DailyWeekView checkInWeek;
   public final ImageButton ibClose;
   public final LottieAnimationView lavProgress;
   public final View preloader;
   public final TextView tvBonusDay;
   public final TextView tvEarned;

   private DialogDailyBinding(LinearLayout root, LoadingButton btnCheckIn, DailyWeekView checkInWeek, ImageButton ibClose,
         LottieAnimationView lavProgress, View preloader, TextView tvBonusDay, TextView tvEarned) {
      this.root = root;
      this.btnCheckIn = btnCheckIn;
      this.checkInWeek = checkInWeek;
      this.ibClose = ibClose;
      this.lavProgress = lavProgress;
      this.preloader = preloader;
      this.tvBonusDay = tvBonusDay;
      this.tvEarned = tvEarned;
   }

   public static DialogDailyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is not attached during inflation, so the parent only gives layout parameters. It
      // is attached by hand below when asked, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_daily, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static DialogDailyBinding bind(View view) {
      // id tracks the view being searched for, so a failure at any depth reports the right name.
      int id = R.id.btnCheckIn;
      LoadingButton btnCheckIn = (LoadingButton)ViewBindings.findChildViewById(view, id);
      if(btnCheckIn != null) {
         id = R.id.checkInWeek;
         DailyWeekView checkInWeek = (DailyWeekView)ViewBindings.findChildViewById(view, id);
         if(checkInWeek != null) {
            id = R.id.ibClose;
            ImageButton ibClose = (ImageButton)ViewBindings.findChildViewById(view, id);
            if(ibClose != null) {
               id = R.id.lavProgress;
               LottieAnimationView lavProgress = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
               if(lavProgress != null) {
                  id = R.id.preloader;
                  // preloader is kept as a plain View, so a view of any type with this id passes
                  // without a cast.
                  View preloader = ViewBindings.findChildViewById(view, id);
                  if(preloader != null) {
                     id = R.id.tvBonusDay;
                     TextView tvBonusDay = (TextView)ViewBindings.findChildViewById(view, id);
                     if(tvBonusDay != null) {
                        id = R.id.tvEarned;
                        TextView tvEarned = (TextView)ViewBindings.findChildViewById(view, id);
                        if(tvEarned != null) {
                           // The root passed in must itself be a LinearLayout, or the cast fails.
                           return new DialogDailyBinding((LinearLayout)view, btnCheckIn, checkInWeek, ibClose, lavProgress,
                                 preloader, tvBonusDay, tvEarned);
                        }
                     }
                  }
               }
            }
         }
      }

      // The message holds the resource name that getResourceName gives for the last id tried.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
