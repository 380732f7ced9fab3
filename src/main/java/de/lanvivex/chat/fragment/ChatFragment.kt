/*
 * Hosts the chat screen: it takes its presenter and listener from the host activity, shows the
 * presenter's events in a list and dialogs, and sends typed text and picked images back to the
 * presenter. The chat config comes from the fragment arguments and is copied back into them on
 * recreation, so it survives a restart. Each new view binds the presenter's event listener and
 * each destroyed view clears it. If there is no stored session and the user id is "0", a submit
 * form runs first, and its result sets the user before the chat starts.
 */
package de.lanvivex.chat.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import de.lanvivex.chat.R
import de.lanvivex.chat.chat.ConfigBuilder
import de.lanvivex.chat.dlg.AddImageDlg
import de.lanvivex.chat.dlg.DisconnectedChatDlg
import de.lanvivex.chat.dlg.FinishChatDlg
import de.lanvivex.chat.dlg.SessionExpiredChatDlg
import de.lanvivex.chat.dlg.SubmitFragment
import de.lanvivex.chat.model.ImageMessage
import de.lanvivex.chat.model.TextMessage
import unnamed.ChatAdapter
import unnamed.ChatHost
import unnamed.ChatListener
import unnamed.ChatPresenter
import unnamed.Disconnected
import unnamed.HideAttach
import unnamed.HideInput
import unnamed.HideLoading
import unnamed.ImagePicker
import unnamed.MessageReceived
import unnamed.SessionExpired
import unnamed.SessionStore
import unnamed.ShowAttach
import unnamed.UserEvent
import unnamed.setOnClick

internal class ChatFragment : Fragment() {
    private var presenter: ChatPresenter? = null
    /**
     * Set in onAttach from the host activity; gets the image-click, user-event and close-chat
     * callbacks.
     */
    private var listener: ChatListener? = null
    /**
     * The default is built once when the fragment is constructed. The lazy block reads the
     * arguments on first access, which happens after onCreate has put any saved config back, and
     * falls back to that default if there is no "config" entry.
     */
    private val config: ConfigBuilder by ConfigBuilder().let { default ->
        lazy { (arguments?.get("config") as? ConfigBuilder) ?: default }
    }
    /**
     * The adapter is built with the fragment and outlives its views. It is attached again to each
     * new RecyclerView in setupAdapter.
     */
    private val adapter: ChatAdapter = ChatAdapter(
        onImageClicked = { filePath, viewCord -> listener?.onImageClicked(filePath, viewCord) },
        onErrorMessageClicked = { message -> presenter?.onMessageClicked(message) }
    )
    private val imagePicker by lazy { ImagePicker(requireActivity()) }

    /**
     * The host activity must implement both ChatHost and ChatListener; otherwise the casts throw
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = (context as ChatHost).chatPresenter
        listener = context as ChatListener
        Log.e("ChatFragment", "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable("config") as? ConfigBuilder)?.let {
            arguments = (arguments ?: Bundle()).apply { putSerializable("config", it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops presenter events from reaching views that are gone; onViewCreated binds a new
        // listener.
        presenter?.setEventListener(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("ChatFragment", "onViewCreated")
        // configureChat runs before setupListeners, so the text watcher is not yet attached when a
        // restored draft is set into the input.
        configureChat()
        setupAdapter()
        setupListeners()
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("config", config)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clears any items already in the menu, so this fragment's close menu is the only one
        // shown.
        menu.clear()
        inflater.inflate(R.menu.menu_close, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> closeActivity()
            R.id.item_close -> showFinishDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        if (resultCode != Activity.RESULT_OK)
            return

        // The camera result reads the Uri kept on imagePicker, while the gallery result reads it
        // from the returned intent's data; with no Uri, nothing is sent.
        when (requestCode) {
            // photo taken with the camera
            1000 -> imagePicker.cameraUri?.let {
                sendImage(it)
            }
            // photo picked from the gallery
            1001 -> imageReturnedIntent?.data?.let {
                Log.d("ChatFragment", "Gallery Photo=$it")
                sendImage(it)
            }
        }
    }

    private fun configureChat() {
        Log.e("ChatFragment", "configureChat")
        // The listener is bound before presenter.start, so events sent while the chat starts are
        // handled.
        bindPresenterEvents()
        // Example: with no stored session and user id "0", the submit form is shown. With a stored
        // session or any other id, the chat starts at once.
        if (SessionStore.getSession(requireContext()) == null && config.user.id == "0")
            showSubmitDialog()
        else
            initChat()
    }

    private fun initChat() {
        Log.e("ChatFragment", "initChat")
        presenter?.start(config)
        // Puts the last draft from the stored session back into the input. When called from the
        // submit form, the watcher is already attached, so this also reaches presenter.onTyping.
        SessionStore.getSession(requireContext())?.lastTypeMessage?.let {
            view!!.findViewById<TextInputEditText>(R.id.etMessage).setText(it)
        }
    }

    private fun showLoading() {
        view?.findViewById<FrameLayout>(R.id.pbLoading)?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.pbLoading)?.visibility = View.GONE
    }

    private fun setupAdapter() {
        view!!.findViewById<RecyclerView>(R.id.rvChat).adapter = adapter
    }

    private fun bindPresenterEvents() {
        // Maps each presenter event to a UI change; views are looked up with safe calls, so events
        // that arrive without a view are skipped.
        presenter?.setEventListener { event ->
            when (event) {
                is HideLoading -> hideLoading()
                is MessageReceived -> adapter.addMessage(event.message)
                is ShowAttach -> {
                    view?.findViewById<ImageButton>(R.id.btnAddPhoto)?.visibility = View.VISIBLE
                }
                is HideAttach -> {
                    view?.findViewById<ImageButton>(R.id.btnAddPhoto)?.visibility = View.GONE
                }
                is HideInput -> {
                    view?.findViewById<LinearLayout>(R.id.llBottom)?.visibility = View.GONE
                    view?.findViewById<ImageButton>(R.id.btnAddPhoto)?.visibility = View.GONE
                }
                is Disconnected -> showDisconnectedDialog()
                is SessionExpired -> showSessionExpiredDialog()
                is UserEvent -> listener?.onUserEvent(event.value)
            }
        }
    }

    private fun setupListeners() {
        view!!.findViewById<ImageButton>(R.id.btnAddPhoto).apply {
            // The attach button starts hidden and appears only after a ShowAttach event.
            visibility = View.GONE
            setOnClick {
                showAddImageDialog()
            }
        }
        view!!.findViewById<ImageButton>(R.id.btnSendMsg).apply {
            setOnClick {
                sendMessage()
            }
        }
        view!!.findViewById<TextInputEditText>(R.id.etMessage).apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendMessage()
                    // Both branches return false, so the editor action is never reported as
                    // consumed.
                    return@setOnEditorActionListener false
                }
                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Runs after every edit, including the clear after sending, which reports an
                    // empty string.
                    presenter?.onTyping(true, editable.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Called both when the input gains and when it loses focus.
            setOnFocusChangeListener { _, _ ->
                adapter.onInputFocused()
            }
        }
    }

    private fun showAddImageDialog() {
        AddImageDlg.newInstance(
            onCameraClicked = { imagePicker.openCamera() },
            onGalleryClicked = { imagePicker.openGallery() }
        ).also {
            showDialog(it, "AddImageDialog")
        }
    }

    private fun showDisconnectedDialog() {
        DisconnectedChatDlg.newInstance(
            onRetryListener = {
                showLoading()
                Log.e("ChatFragment", "reconnect")
            },
            onExitListener = {
                listener?.closeChat()
            }
        ).also {
            showDialog(it, "DisconnectedDialog")
        }
    }

    private fun showFinishDialog() {
        FinishChatDlg.newInstance(
            onEndListener = {
                listener?.closeChat()
            }
        ).also {
            showDialog(it, "FinishDialog")
        }
    }

    private fun showSessionExpiredDialog() {
        SessionExpiredChatDlg.newInstance(
            onContinueListener = {
                Log.e("ChatFragment", "retry")
                presenter?.retry()
            },
            onExitListener = {
                presenter?.endSession()
                activity?.finish()
            }
        ).also {
            showDialog(it, "SessionExpiredDialog")
        }
    }

    private fun showSubmitDialog() {
        SubmitFragment.newInstance(
            onSubmitListener = {
                config.user(it)
                initChat()
            },
            onRetryListener = {
                showLoading()
            }
        ).also {
            // Hides the loading overlay so the form can be seen; retry shows it again.
            hideLoading()
            childFragmentManager.beginTransaction().apply {
                add(it, null)
                commit()
            }
        }
    }

    private fun closeActivity() {
        activity?.finish()
    }

    private fun sendMessage() {
        val message = TextMessage(view!!.findViewById<TextInputEditText>(R.id.etMessage).text.toString())
        // Only empty text is skipped. Whitespace such as "  " has length 2, so it is sent. The
        // message is added to the list as outgoing before it goes to the presenter, and then the
        // input is cleared.
        if (message.text.isNotEmpty()) {
            adapter.addOutgoingMessage(message)
            presenter?.sendMessage(message)
            view!!.findViewById<TextInputEditText>(R.id.etMessage).text?.clear()
        }
    }

    private fun sendImage(uri: Uri) {
        presenter?.sendMessage(ImageMessage(uri.toString()))
    }

    /**
     * Any dialog already shown under the same tag is dismissed first, so at most one dialog per
     * tag stays open. The new dialog is then added under that tag in a separate transaction that
     * is committed.
     */
    private fun showDialog(dialog: DialogFragment, tag: String) {
        childFragmentManager.beginTransaction().also {
            childFragmentManager.findFragmentByTag(tag)?.let { prev ->
                (prev as DialogFragment).dismiss()
                it.remove(prev)
            }
            it.addToBackStack(null)
        }.also {
            childFragmentManager.beginTransaction().apply {
                add(dialog, tag)
                commit()
            }
        }
    }
}
