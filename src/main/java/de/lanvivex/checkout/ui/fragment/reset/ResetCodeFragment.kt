/*
 * Screen for entering a code, which is checked together with the email from the arguments. The
 * form manager validates the field and, through its callbacks, copies the text into token and
 * enables or disables verify. A tap or the done action sends email and token to the presenter. The
 * presenter replies through the AuthView methods: on success it navigates on with the token, and
 * API errors land on the form fields. The manager is rebuilt in onViewCreated, attached in
 * onResume and detached in onDestroyView.
 */
package de.lanvivex.checkout.ui.fragment.reset

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.account.presenter.AuthPresenter
import app.account.presenter.AuthView
import analytics5.AnalyticsController
import app.core2.ApiErrorState
import app.binding3.TokenVerifyBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.ui.extensions.launchWhenAttached
import unnamed.textString
import app.form.FieldMessage
import app.form.TextInputField
import app.form2.FormFieldManager
import javax.inject.Inject
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.ui.extensions2.fragmentPresenter
import app.resources10.LayoutIds
import app.resources10.StringIds
import app.snackbar.SnackbarBuilder
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import app.checkout.steps.GuestResetCodeStep
import validation.MinLengthValidator
import validation.NotEmptyValidator
import extensions.viewBinding
import app.extensions.setOnClickHandler

class ResetCodeFragment : Hilt_ResetCodeFragment(LayoutIds.layout_reset_code),
		AuthView,
		ToolbarHost,
		NavMarker
{
	// Read once and cached. The default is "", so a missing or non-String ARG_EMAIL never throws.
	private val emailArg by lazy(ArgumentReader(fragment = this, key = "ARG_EMAIL", default = ""))

	// Latest field text, set by onTokenChanged. It is sent for verification and forwarded as
	// ARG_TOKEN.
	var token: String=""
	@Inject lateinit var navController: AppRouter

	@Inject lateinit var analytics: AnalyticsController

	private val bindingDelegate = viewBinding(ResetCodeBinder)
	val binding: TokenVerifyBinding by bindingDelegate

	private val presenterDelegate = fragmentPresenter { createPresenter(it) }
	val presenter: AuthPresenter by presenterDelegate

	// Placeholder until onViewCreated replaces it with a manager wired to this view.
	private var errorState = FormFieldManager()

	override val hostContext: Context get() = requireActivity()

	companion object
	{
		private fun buildMessageSnackbar(fragment: ResetCodeFragment, s: String?, builder: SnackbarBuilder)
		{
			builder.setView(fragment.binding.root)
			builder.setMessage(s)
		}

		private fun buildResIdSnackbar(fragment: ResetCodeFragment, messageRes: Int, builder: SnackbarBuilder)
		{
			builder.setView(fragment.binding.root)
			builder.setMessageRes(messageRes)
		}

		private fun configureToolbar(fragment: ResetCodeFragment, builder: ToolbarData.Builder) =
				builder.setTitle(fragment.getString(StringIds.reset_parol))

		private fun navigateToResetPassword(fragment: ResetCodeFragment)
		{
			// When arguments exist this writes into the fragment's own bundle, so the next screen
			// gets ARG_EMAIL and ARG_TOKEN together.
			val args = fragment.safeArguments
			args.putString("ARG_TOKEN", fragment.token)
			fragment.navigator.navigate(
					"de.lanvivex.checkout.ui.fragment.reset.ResetPasswordFragment",
					args
			)
		}

		private fun onVerifyClicked(fragment: ResetCodeFragment, view: View) =
				fragment.presenter.validateToken(fragment.email, fragment.token)

		private fun clickVerifyButton(fragment: ResetCodeFragment)
		{
			fragment.binding.btnVerify.callOnClick()
		}

		// The text is copied even when hasToken is false, so token may hold input that fails
		// validation while verify is disabled.
		private fun onTokenChanged(fragment: ResetCodeFragment, hasToken: Boolean) =
				fragment.binding.run {
					fragment.token = edToken.textString()
					btnVerify.isEnabled = hasToken
				}

		private fun createPresenter(it: Fragment) = AuthPresenter()
	}

	private val toolbarHelper = ToolbarBinder(this) { configureToolbar(fragment = this, builder = it) }
	private val navigator get() = navController

	// With no arguments set, both getters return a new empty Bundle on each call.
	override val bundle get() = arguments ?: Bundle()
	private val safeArguments get() = arguments ?: Bundle()
	val email get() = emailArg as String

	fun createScreenEvent() = GuestResetCodeStep()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		// The layout text is a template; for example "Code sent to %s" with email "x" becomes
		// "Code sent to x".
		binding.tvDesc.text = binding.tvDesc.textString().format(email)

		binding.btnVerify.setOnClickHandler { onVerifyClicked(fragment = this, view = it) }

		errorState = FormFieldManager(
				onDone = { clickVerifyButton(fragment = this) },
				onChange = { onTokenChanged(fragment = this, hasToken = it) }
		)

		// Empty input fails the first check, "123" fails the second, and "1234" passes. The "4" in
		// the label must match minLength.
		errorState.addField(
				TextInputField.create(binding.tilToke).addValidation(
						NotEmptyValidator.create(context)
				).addValidation(
						MinLengthValidator.create(
								label = getString(
										StringIds.error_minimum_length,
										getString(StringIds.security_code),
										"4"
								),
								minLength = 4
						)
				)
		)
	}

	override fun onDestroyView()
	{
		this.errorState.detachListeners()
		super.onDestroyView()
	}

	override fun onResume()
	{
		super.onResume()
		errorState.attachListeners()
		// A new step event is tracked on every resume, including on return from other screens.
		val screenEvent = createScreenEvent()
		analytics.trackScreen(screenEvent)
	}

	override fun onDataLoaded() = Unit

	override fun finish() = Unit
	// The type argument is ignored here and in hideVerifyButton.
	override fun showVerifyButton(type: Int) = with(binding) {
		btnVerify.visibility = View.VISIBLE
	}

	override fun hideVerifyButton(type: Int) = with(binding) {
		btnVerify.visibility = View.GONE
	}

	override fun showMessage(message: String?) =
			SnackbarPresenter.create { buildMessageSnackbar(fragment = this@ResetCodeFragment, s = message, builder = this) }.show()

	override fun showMessageResId(message: Int) =
			SnackbarPresenter.create { buildResIdSnackbar(fragment = this@ResetCodeFragment, messageRes = message, builder = this) }.show()

	override fun showNextStepPrompt() {
		// Navigation waits until the view is attached.
		view.launchWhenAttached { navigateToResetPassword(fragment = this) }
	}

	override fun showApiError(apiException: ApiErrorState?)
	{
		// Requires a non-null state. Each returned error becomes a message on the form field named
		// by its input.
		super.showApiError(apiException)
		errorState.applyErrors(apiException!!.data.errors.map { FieldMessage(input = it.input, message = it.message) })
	}
}
