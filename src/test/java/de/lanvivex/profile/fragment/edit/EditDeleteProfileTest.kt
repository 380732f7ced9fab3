package de.lanvivex.profile.fragment.edit

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.accountTab
import de.lanvivex.core.models.api.request.customer.RegisterRequestBuilder
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileConfirmationViewModel
import de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileConfirmationViewModel.ConfirmationStateImpl
import de.lanvivex.profile.fragment.delete.confirmation.DeletionSuccessDialog
import de.lanvivex.id
import de.lanvivex.row
import de.lanvivex.signedInFromStart
import de.lanvivex.text
import de.lanvivex.waitFor
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.menu.item.UserHeaderViewHolder
import stubs.server.shop.ShopServer

/**
 * Profile editing and deletion from the start: a signed-in customer opens the account tab and the profile menu's "edit profile"; a new first
 * name is saved on the shop's server, the account tab's header shows it and the screen, opened again, shows it. The
 * name form's "delete my account" link leads through the deletion info and the password confirmation; the shop then
 * no longer holds the customer.
 * Fails when the flow breaks: with ProfileEditPresenter.cancel's `view()?.openDeleteProfile()` back at
 * `cancelEditing()`, the link closes the screen and the deletion info never opens.
 * With AppActivity's back callback (BackNavigationHelper) not registered, the back press from the edit screen doesn't
 * show the profile again (seen: the wait for the visible profile timed out). With
 * UserProfileInteractor.observeCustomer dropping a customer of the same id as a repeat (distinctUntilChanged on
 * customerId), the stored edit never reaches the header, which keeps the old name (seen: that wait timed out).
 * With DeleteProfileBinding's flow handlers back at `BindingVariables.value` (a StateFlow reports `_all`), or without
 * DeleteProfileFragment.bindState's lifecycle owner, Done stays disabled and the wait for it times out. Without the info
 * screen's button text (fragment_delete_profile_info) the button reads nothing. With DeleteProfileFragment's keyboard
 * listener left registered when its view goes, the keyboard helper keeps the removed confirmation screen (seen: the
 * wait for its release timed out).
 */
@RunWith(RobolectricTestRunner::class)
class EditDeleteProfileTest {

    @Test
    fun anEditIsSavedAndTheProfileIsDeletedAfterItsConfirmation() {
        // A customer of its own (the registration request of the sign-in screen signs in too).
        val main = signedInFromStart(RegisterRequestBuilder().email("ella@shop.example").password("secret3").firstName("Ella").lastName("Engel").subscribe(false).build())
        val profile = accountTab(main)

        // Edit profile: the name is changed and saved.
        var edit = openEdit(main, profile)
        waitFor { edit.text("firstName").takeIf { it.text.toString() == "Ella" } }.text = "Elena"
        edit.requireView().findViewById<View>(id("btnSaveData")).performClick()
        waitFor { ShopServer.shop.data.customers.firstOrNull { it.email == "ella@shop.example" && it.firstName == "Elena" } }

        // Back on the account tab, its header shows the saved name; opened again, the screen shows it.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { profile.takeIf { it.isVisible } }
        val menu = profile.requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        waitFor { (row(menu, 0) as? UserHeaderViewHolder)?.binding?.tvUsername?.takeIf { it.isShown && it.text.toString() == "Elena Engel" } }
        edit = openEdit(main, profile)
        assertEquals("Elena", waitFor { edit.text("firstName").text.toString().takeIf { it.isNotEmpty() } })

        // "Delete my account": the info, then the confirmation with the password.
        val link = edit.text("errorText")
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first() }.onClick(link)
        val info = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "DeleteProfileInfoFragment" && it.isVisible } }
        assertEquals("Delete my acc", info.text("btnResetPass").takeIf { it.isShown && it.isEnabled }?.text?.toString())
        info.text("btnResetPass").performClick()
        // Held weakly, so that the test keeps no screen that the app has let go.
        val confirm = WeakReference(waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "DeleteProfileFragment" && it.isVisible } })
        confirm.get()!!.text("etPassword").text = "secret3"
        // Done, with its word, is tapped once the typed password enables it and the field has handed the password to the
        // view model (on a background dispatcher, which a user's tap always comes after).
        val password = (ViewModelProvider(confirm.get()!!)[DeleteProfileConfirmationViewModel::class.java].state as ConfirmationStateImpl).password
        waitFor { confirm.get()!!.text("btnDone").takeIf { it.isShown && it.isEnabled && it.text.isNotBlank() && password.value == "secret3" } }.performClick()
        waitFor { ShopServer.shop.data.customers.none { it.email == "ella@shop.example" }.takeIf { it } }
        // The success dialog, closed, leads back to the profile; the confirmation screen, removed, is let go (its
        // keyboard listener no longer holds it).
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DeletionSuccessDialog } as? DialogFragment }.requireDialog().cancel()
        waitFor { System.gc(); confirm.takeIf { it.get() == null } }
    }

    /** Taps the profile menu's "edit profile" row; the edit screen, shown. */
    private fun openEdit(main: MainActivity, profile: Fragment): Fragment {
        val menu = profile.requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        waitFor {
            val adapter = menu.adapter ?: return@waitFor null
            val position = (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 14 } ?: return@waitFor null
            menu.scrollToPosition(position)
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            menu.layout(0, 0, 1080, 1920)
            menu.findViewHolderForAdapterPosition(position)
        }.itemView.performClick()
        return waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "EditProfileFragment" && it.isVisible } }
    }
}
