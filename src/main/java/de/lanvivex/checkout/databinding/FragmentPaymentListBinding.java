package de.lanvivex.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.checkout.R;
import de.lanvivex.checkout.ui.view.ProgressView;
import de.lanvivex.ui.component.ImagePanelView;
import de.lanvivex.ui.component.custom.ThreeDSecureLayout;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;

public final class FragmentPaymentListBinding implements ViewBinding {
   private final LinearLayout root;
   public final ImagePanelView bpSecurePay;
   public final ProgressView cpProgress;
   public final EmptyView emptyView;
   public final ThreeDSecureLayout lvThreeDsecureInfo;
   public final RecyclerView paymentsRecycler;
   public final PreloaderView pvPreloader;
   public final LinearLayout rootContainer;
   public final NestedScrollView svPayments;

   private FragmentPaymentListBinding(LinearLayout root, ImagePanelView bpSecurePay, ProgressView cpProgress,
         EmptyView emptyView, ThreeDSecureLayout lvThreeDsecureInfo, RecyclerView paymentsRecycler,
         PreloaderView pvPreloader, LinearLayout rootContainer, NestedScrollView svPayments) {
      this.root = root;
      this.bpSecurePay = bpSecurePay;
      this.cpProgress = cpProgress;
      this.emptyView = emptyView;
      this.lvThreeDsecureInfo = lvThreeDsecureInfo;
      this.paymentsRecycler = paymentsRecycler;
      this.pvPreloader = pvPreloader;
      this.rootContainer = rootContainer;
      this.svPayments = svPayments;
   }

   public static FragmentPaymentListBinding bind(View view) {
      int id = R.id.bpSecurePay;
      ImagePanelView bpSecurePay = ViewBindings.findChildViewById(view, id);
      if (bpSecurePay != null) {
         id = R.id.cpProgress;
         ProgressView cpProgress = ViewBindings.findChildViewById(view, id);
         if (cpProgress != null) {
            id = R.id.emptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView != null) {
               id = R.id.lvThreeDsecureInfo;
               ThreeDSecureLayout lvThreeDsecureInfo = ViewBindings.findChildViewById(view, id);
               if (lvThreeDsecureInfo != null) {
                  id = R.id.paymentsRecycler;
                  RecyclerView paymentsRecycler = ViewBindings.findChildViewById(view, id);
                  if (paymentsRecycler != null) {
                     id = R.id.pvPreloader;
                     PreloaderView pvPreloader = ViewBindings.findChildViewById(view, id);
                     if (pvPreloader != null) {
                        LinearLayout rootContainer = (LinearLayout) view;
                        id = R.id.svPayments;
                        NestedScrollView svPayments = ViewBindings.findChildViewById(view, id);
                        if (svPayments != null) {
                           return new FragmentPaymentListBinding((LinearLayout) view, bpSecurePay, cpProgress,
                                 emptyView, lvThreeDsecureInfo, paymentsRecycler, pvPreloader, rootContainer,
                                 svPayments);
                        }
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
