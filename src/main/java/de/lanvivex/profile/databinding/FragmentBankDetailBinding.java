/*
 * Binds a detail layout made of a nested header binding, four text rows, a nested footer binding,
 * an edit button and a progress view. bind searches the children in a fixed order, builds each
 * nested binding as soon as its container is found, and stops at the first gap with one exception.
 */
package de.lanvivex.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.profile.R;

/** View binding of fragment_bank_detail: the header, the account rows, the footer, the edit button. */
public final class FragmentBankDetailBinding implements ViewBinding {
   private final LinearLayout root;
   /**
    * Built by BankHeaderBinding.bind on the mainData child, so its own two views are checked
    * during this bind as well.
    */
   public final BankHeaderBinding mainData;
   public final TextView bankAccountOwnerValue;
   public final TextView bankIbanValue;
   public final TextView ktoValue;
   public final TextView blzValue;
   public final BankFooterBinding account;
   public final Button editBank;
   public final View progress;

   private FragmentBankDetailBinding(LinearLayout root, BankHeaderBinding mainData, TextView bankAccountOwnerValue,
         TextView bankIbanValue, TextView ktoValue, TextView blzValue, BankFooterBinding account, Button editBank,
         View progress) {
      this.root = root;
      this.mainData = mainData;
      this.bankAccountOwnerValue = bankAccountOwnerValue;
      this.bankIbanValue = bankIbanValue;
      this.ktoValue = ktoValue;
      this.blzValue = blzValue;
      this.account = account;
      this.editBank = editBank;
      this.progress = progress;
   }

   public static FragmentBankDetailBinding bind(View view) {
      // The ids are searched in the order the fields are declared, and id always keeps the last
      // one tried. That order decides which missing view is reported when several are absent.
      int id = R.id.mainData;
      View mainData = ViewBindings.findChildViewById(view, id);
      if (mainData != null) {
         // The header is bound before the remaining rows are searched. If tvBalance is missing
         // inside mainData, BankHeaderBinding throws naming tvBalance, even when
         // bankAccountOwnerValue is missing too.
         BankHeaderBinding mainDataBinding = BankHeaderBinding.bind(mainData);
         id = R.id.bankAccountOwnerValue;
         TextView bankAccountOwnerValue = ViewBindings.findChildViewById(view, id);
         if (bankAccountOwnerValue != null) {
            id = R.id.bankIbanValue;
            TextView bankIbanValue = ViewBindings.findChildViewById(view, id);
            if (bankIbanValue != null) {
               id = R.id.ktoValue;
               TextView ktoValue = ViewBindings.findChildViewById(view, id);
               if (ktoValue != null) {
                  id = R.id.blzValue;
                  TextView blzValue = ViewBindings.findChildViewById(view, id);
                  if (blzValue != null) {
                     id = R.id.account;
                     View account = ViewBindings.findChildViewById(view, id);
                     if (account != null) {
                        // As with the header, a missing tvBic or tvBank inside account is reported
                        // by BankFooterBinding before editBank and progress are searched.
                        BankFooterBinding accountBinding = BankFooterBinding.bind(account);
                        id = R.id.editBank;
                        Button editBank = ViewBindings.findChildViewById(view, id);
                        if (editBank != null) {
                           id = R.id.progress;
                           View progress = ViewBindings.findChildViewById(view, id);
                           if (progress != null) {
                              // Only the outer root is cast here. The nested roots were already
                              // cast to LinearLayout inside their own bind calls.
                              return new FragmentBankDetailBinding((LinearLayout) view, mainDataBinding,
                                    bankAccountOwnerValue, bankIbanValue, ktoValue, blzValue, accountBinding,
                                    editBank, progress);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // This is reached only for a missing view of this layout. A gap inside either nested binding
      // has already thrown from that nested bind call.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
