/*
 * Support screen that lists projects in a spinner, shows the chosen department's weekday and
 * weekend hours and opens a chat with that department. onViewCreated asks the presenter for
 * projects; showProjects fills the spinner and forwards each selection to the presenter, and
 * showDepartmentSchedule stores the department code that a later chat-button click reads back
 * through DepartmentStore. The chat button is enabled from the department's working state, hidden
 * by the ChatVisibility subscription and relabelled from ChatFactory.isActive. The subscription is
 * opened in onViewCreated and ended in onDestroyView.
 */
package de.lanvivex.gmbh.ui.support

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView

import de.lanvivex.chat.chat.ConfigBuilder
import de.lanvivex.chat.factories.ChatFactory
import de.lanvivex.chat.model.ChatApiType
import de.lanvivex.chat.model.User
import de.lanvivex.chat.util.Prefs
import de.lanvivex.core.db.models.Schedule
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment

import java.util.ArrayList
import java.util.Locale

import unnamed.ChatAction
import unnamed.ChatVisibility
import unnamed.DepartmentStore
import unnamed.ImageLoader
import unnamed.OnChatVisibilityListener
import unnamed.Presenter
import unnamed.Project
import unnamed.ProjectItem
import unnamed.R
import unnamed.Subscription
import spannable.SpannableBuilder
import unnamed.StringUtils
import unnamed.SupportBinding
import unnamed.SupportNavigator
import unnamed.SupportPresenter
import unnamed.SupportView
import unnamed.SupportViewModel
import unnamed.ToolbarBuilder
import unnamed.ToolbarHolder
import unnamed.setOnClick
import app.ui.extensions2.toVisibility

/**
 * Open so that subclasses can change the toolbar while keeping this support flow.
 */
open class SupportFragment : ToolbarFragment<SupportPresenter, SupportBinding>(), SupportView {

    companion object {
        fun newInstance(args: Bundle) = SupportFragment().apply {
            arguments = args
        }
    }

    /**
     * Each read returns a new SupportNavigator.
     */
    override val navigator: Presenter
        get() = SupportNavigator()

    /**
     * Kept only so onDestroyView can end the ChatVisibility observation.
     */
    private var subscription: Subscription? = null
    /**
     * Code used for the chat; it is replaced on each chat-button click and compared against the
     * shown department in showDepartmentSchedule.
     */
    private var departmentCode = "EN"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // binding and viewModel are created here, so every later use of binding depends on
        // onCreateView having run.
        binding = SupportBinding.inflate(inflater, container, false)
        viewModel = SupportViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a recreated fragment restores the code, and it reads it from args, where
        // onSaveInstanceState stored it; "EN" is the fallback.
        if (savedInstanceState != null)
            departmentCode =
                args.getString("PREF_SHOW_DIALOG_LANG_CHAT", "EN")

        binding.btOpenChat.setOnClick {

            // The code comes from what showDepartmentSchedule last saved; an empty value becomes
            // "EN" and the result is uppercased before the chat starts.
            departmentCode = DepartmentStore.loadCode(requireActivity())
            if (TextUtils.isEmpty(departmentCode)) departmentCode = "EN"
            departmentCode = StringUtils.toUpperCase(departmentCode)

            startChat()
        }

        ImageLoader.load(de.lanvivex.chat.R.drawable.support_img, binding.ivImage)
        // With no presenter, no projects are requested and the spinner stays empty.
        presenter?.loadProjects()

        subscription = ChatVisibility.observe(requireActivity(), object : OnChatVisibilityListener {
            override fun onChanged(value: Boolean) {
                // The button's visibility follows the negation of the observed value.
                binding.btOpenChat.visibility = toVisibility(!value)
            }
        })
    }

    /**
     * Only the root instance gets a close icon; otherwise the navigation icon is set to null.
     */
    override fun createToolbarData(): ToolbarBuilder {
        return super.createToolbarData().setTitle(getString(R.string.title_support))
            .setNavigationIcon( if (isRoot) closeIcon else null )
    }

    override fun showProjects(projects: ArrayList<ProjectItem>) {
        binding.spinnerDepartment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The item id is sent twice, once cut to Int and once as the full Long.
                if (position >= 0) {
                    presenter?.selectProject(id.toInt())
                    presenter?.selectProjectId(id)
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        binding.spinnerDepartment.setAdapter(projects)
    }

    override fun showDepartmentSchedule(project: Project) {
        // The saved code is what the next chat click reads. If it differs from departmentCode
        // ignoring case, PREF_ACTIVE_SESSION is set false; for example "EN" against "de" clears
        // it, "en" doesn't.
        DepartmentStore.saveCode(requireActivity(), project.department.code)
        if (!departmentCode.equals(project.department.code, ignoreCase = true)) Prefs.putBoolean(
            requireContext(),
            "PREF_ACTIVE_SESSION",
            false
        )

        // A missing schedule is replaced by an empty Schedule so the weekday and weekend checks
        // below run on a non-null object.
        val schedule = if (project.department.`realmGet$schedule`() == null) Schedule() else project.department.schedule

        // Each bold span is opened before its label and closed by endSpan, so only "label: " is
        // bold, giving lines like "label: start - end" or "label: closed text".
        val timeText: SpannableBuilder = SpannableBuilder()

        timeText.append(StyleSpan(Typeface.BOLD))
        timeText.append(String.format("%s: ", getString(R.string.schedule_on_week)))
        timeText.endSpan()
        timeText.append(
            if (schedule.weekdays == null) getString(R.string.day_remark_closed)
            else String.format("%s - %s", schedule.weekdays?.startString, schedule.weekdays?.endString)
        )
        timeText.append("\n")

        timeText.append(StyleSpan(Typeface.BOLD))
        timeText.append(String.format("%s: ", getString(R.string.sutrs_weekend)))
        timeText.endSpan()
        timeText.append(
            if (schedule.weekend == null)
                getString(R.string.day_remark_closed)
            else String.format("%s - %s", schedule.weekend?.startString, schedule.weekend?.endString)
        )

        // Enabled state follows isWorkingNow only; visibility is driven separately by
        // ChatVisibility.
        binding.btOpenChat.isEnabled = project.department.isWorkingNow
        binding.tvTimeShedule.text = timeText.build()

        updateChatButtonLabel()

        // The toolbar is refreshed only when the host is a MainActivity with a toolbar holder.
        val activity = activity
        if (activity != null && activity is MainActivity) {
            val holder: ToolbarHolder? = activity.getToolbarHolder()
            holder?.refresh()
        }
    }

    private fun startChat() {
        val zendesk = "Zendesk".uppercase(Locale.getDefault())
        val config: ConfigBuilder
        // The department code is compared to "ZENDESK" case-insensitively. Any other code, or a
        // null presenter, selects DALDARIO, and both configs are otherwise identical.
        config = if (presenter?.currentDepartmentCode()?.uppercase(Locale.getDefault()) == zendesk) {
            ConfigBuilder()
                .user(
                    User(
                        userSession.customerId.toString(),
                        userSession.name,
                        userSession.email
                    )
                )
                .department(departmentCode)
                .apiType(ChatApiType.ZENDESK)
        } else {
            ConfigBuilder()
                .user(
                    User(
                        userSession.customerId.toString(),
                        userSession.name,
                        userSession.email
                    )
                )
                .department(departmentCode)
                .apiType(ChatApiType.DALDARIO)
        }
        // Once the chat is opened, a ChatAction with the customer id and the code used is pushed
        // to carCache.
        ChatFactory.witch(requireActivity(), config)
        carCache.push(ChatAction(userSession.customerId.toString(), departmentCode))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The code is written into the fragment's arguments, which is where onViewCreated reads it
        // back.
        args.putString("PREF_SHOW_DIALOG_LANG_CHAT", departmentCode)
        super.onSaveInstanceState(outState)
    }

    override fun onDataRefreshed() {

    }

    override fun onDataLoadFailed() {
    }

    override fun showLoading() {
        // The chat button also serves as the loading indicator.
        binding.btOpenChat.loading = true
    }

    override fun hideLoading() {
        binding.btOpenChat.loading = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the observation started in onViewCreated, so the listener no longer writes to this
        // binding.
        if (subscription != null) (subscription as Subscription).unsubscribe()
    }

    fun updateChatButtonLabel() {
        // Shows the resume label while ChatFactory reports an active chat, otherwise the start
        // label.
        val labelResId: Int = if (ChatFactory.isActive(requireContext())) de.lanvivex.chat.R.string.resume_chat
        else  R.string.label_start_chat
        binding.btOpenChat.text = getString(labelResId)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so a chat state change while the fragment was paused
        // updates the label.
        updateChatButtonLabel()
    }

}
