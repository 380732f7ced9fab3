/*
 * Presents the support screen, where the user picks a department, sees its schedule and opens or
 * resumes a chat. onViewCreated asks the presenter to load departments, and the presenter answers
 * through the SupportView methods here: showDepartments fills the spinner, and updateDepartment
 * and updateChatButton set the button. The button's label comes from ChatFactory.isActive checking
 * the stored session against the department code, and startChat launches the chat activity through
 * ChatFactory.witch.
 */
package de.lanvivex.support.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.core.view.isVisible

import de.lanvivex.chat.chat.ConfigBuilder
import de.lanvivex.domain.chat.data.DepartmentUI
import de.lanvivex.support.analytics.screen.SupportChatScreen
import de.lanvivex.support.factories.ChatFactory
import de.lanvivex.ui.component.dialog.BaseDialogFragment
import de.lanvivex.ui.component.fragment.MainFragment

import unnamed.DialogClickListener
import unnamed.FragmentSupportBinding
import unnamed.KeyboardWatcher
import unnamed.R
import unnamed.SupportPresenter
import unnamed.SupportPresenterImpl
import unnamed.SupportView
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.UiEventBus
import unnamed.click
import unnamed.enableHomeButton
import unnamed.hideKeyboard
import unnamed.setVisibility

/**
 * Customer support chat view
 * @see MainFragment
 * @see SupportChatScreen
 * @see SupportPresenter
 * */
class SupportFragment : MainFragment<SupportPresenter, FragmentSupportBinding>(), SupportView {

    override val layoutId: Int = R.layout.fragment_support

    override fun createPresenter(): SupportPresenterImpl =
        SupportPresenterImpl()

    override fun createAction(): SupportChatScreen =
        SupportChatScreen()

    override fun buildToolbarConfig(): ToolbarData.Builder =
        super.buildToolbarConfig()
            .title(getString(R.string.title_support))

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on first creation, so the presenter can push fresh state
        // each time the screen returns.
        presenter.refreshState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableHomeButton(16)

        binding2.btOpenChat.click { presenter.openChat() }

        presenter.loadDepartments()

        // The open-chat button is hidden whenever the watcher reports true and shown again when it
        // reports false.
        loadingCallback = KeyboardWatcher.loadingId(requireContext()) {
            binding2.btOpenChat.isVisible = !it
        }

        binding2.formFields.setFieldErrorListener { position, errorMessageHeight ->
            val offset = errorMessageHeight - binding2.scrollView.height
            // The offset is the error height minus the scroll view height, so a 40 px error in a
            // 600 px view gives -560.
            binding2.scrollView.scrollToField(position, offset)
        }
    }

    override fun showDepartments(countries: ArrayList<DepartmentUI>, departmentIndex: Int) {
        binding2.spinnerDepartment.apply {
            setVisibility { this.hideKeyboard() }
            // The listener is attached before setData and setIndex, so any selection those calls
            // trigger also reaches the presenter.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) = Unit
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position >= 0) {
                        // The item id, not the position, is passed on as the department key,
                        // narrowed to Int.
                        presenter.selectDepartment(id.toInt())
                    }
                }
            }

            setData(countries)
            setIndex(departmentIndex)
        }
    }

    override fun updateDepartment(department: DepartmentUI) {
        // Chat can be opened only while the selected department reports it is working now.
        binding2.btOpenChat.isEnabled = department.isWorkingNow
        binding2.tvSchedule.setScheduleTime(department)
    }

    override fun showDepartmentPicker() {
        val fragment: BaseDialogFragment = QADialogDepartmentSelect()
        fragment.setDialogClickListener(object : DialogClickListener {
            override fun onDialogClick(dialog: DialogInterface?, which: Int) {
                // The tapped row index goes to selectTestDepartment, not to the regular
                // selectDepartment path.
                presenter.selectTestDepartment(which)
            }
        })
        router.showDialog(fragment)
    }

    /**
     * Update chat button by department
     * @param depCode - selected department code
     * */
    override fun updateChatButton(depCode: String) {
        // With a code, isActive is true only when a stored session exists and its mDepartment
        // equals depCode. For example, session "DEV" with depCode "DEV" shows resume_chat, while
        // no session shows open_chat.
        val textResId =
            if (ChatFactory.isActive(requireContext(), depCode)) {
                R.string.resume_chat
            } else R.string.open_chat

        binding2.btOpenChat.text = getString(textResId)
        // Posts a refresh event after the label changes.
        UiEventBus.post(UiEventBus.ForceButtonRefresh())
    }

    override fun showLoading(requestCode: Int) {
        // requestCode is ignored, so any request toggles the same button spinner.
        binding2.btOpenChat.isLoading = true
    }

    override fun hideLoading(requestCode: Int) {
        binding2.btOpenChat.isLoading = false
    }

    /**
     * witch starts ChatActivity with this config for every api type.
     */
    override fun startChat(configBuilder: ConfigBuilder) =
        ChatFactory.witch(requireActivity(), configBuilder)

    companion object
}
