/*
 * Fills screen properties for screen events, such as an activity, fragment, dialog or Compose
 * destination. The raw event's data holds weak references. Each screen object's hashCode serves as
 * its object address and as the key for looking up its id among the host activity's Intent extras.
 * fillInternal first stores the address and then builds a ScreenInfo, falling back to placeholder
 * values when data is missing. A snapshot is recorded when the data is null or when an Intent
 * lookup cannot be done.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.screen

import com.fenroza.trackingSystem.internal.exception.ProblemCollector.Companion.makeSnapshot

import android.app.Dialog
import android.content.Intent

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ActivityInfo
import com.fenroza.trackingSystem.internal.collect.model.info.AlertDialogInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ComposeScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.DialogFragmentXInfo
import com.fenroza.trackingSystem.internal.collect.model.info.FragmentInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ScreenInfo
import com.fenroza.trackingSystem.internal.exception.ProblemCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.activityFromWrapper
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.isNullOrEmptyMessage
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isOpenScreen
import com.fenroza.trackingSystem.internal.utils.getIdentifier
import com.fenroza.trackingSystem.internal.utils.ViewParentScreenCollector

internal class ScreenDecorator(
  decorator: BasePropertyDecorator? = null
) : BasePropertyDecorator(decorator) {
  /**
   * Activity events carry IS_FIRST_SCREEN instead of PARENT_SCREEN_ID. Every other type carries
   * the parent id instead.
   */
  private fun fillProperties(event: Event, screen: ScreenInfo, rawEvent: RawEvent<*>) {
    event.properties {
      it.put(SCREEN_ID, screen.id)
      it.put(SCREEN_NAME, screen.name)
      it.put(SCREEN_TYPE, screen.type)
      it.put(SCREEN_TAG, screen.tag)

      if (event.type == "activity") {
        it.put(IS_FIRST_SCREEN, screen.isFirstScreen.toString())
      } else {
        it.put(PARENT_SCREEN_ID, screen.parentScreenId)
      }
    }

    // IS_PAGER is only ever set to "true", for a fragment that is opened inside a view pager. In
    // every other case the key is left unset.
    if ((rawEvent.data is FragmentInfo) && rawEvent.action.isOpenScreen() &&
      rawEvent.data.isInViewPager
    ) event.property[IS_PAGER] = "true"
  }

  /**
   * Each type resolves to its host activity's Intent. A cleared weak reference gives null, and
   * unknown data types throw.
   */
  private fun getIntent(rawEvent: RawEvent<*>): Intent? = when (val screen = rawEvent.data) {
    is ActivityInfo -> screen.activity.get()?.intent
    is FragmentInfo -> screen.fragment.get()?.activity?.intent
    is AlertDialogInfo -> activityFromWrapper(screen.dialog.get()?.context)?.intent
    is Dialog -> activityFromWrapper(screen.context)?.intent
    is DialogFragmentXInfo -> screen.parentActivity.get()?.intent
    is ComposeScreenInfo -> activityFromWrapper(screen.controller.get()?.context)?.intent
    else -> error("Illegal type of screen")
  }

  /**
   * A fragment returns its stored parent id directly. Other types hash the parent activity, or ask
   * the collector for a Compose parent, and use 0 when nothing resolves. ActivityInfo is not
   * handled and would throw, so callers skip activity events.
   */
  private fun getParentScreenId(rawEvent: RawEvent<*>, event: Event): String? {
    val hashCode = when (val parentScreen = rawEvent.data) {
      is FragmentInfo -> return parentScreen.parentScreenId
      is AlertDialogInfo -> activityFromWrapper(parentScreen.dialog.get()?.context)?.hashCode()
      is Dialog -> activityFromWrapper(parentScreen.context)?.hashCode()
      is DialogFragmentXInfo -> parentScreen.parentActivity.get()?.hashCode()
      is ComposeScreenInfo -> ViewParentScreenCollector.getParentId(parentScreen.controller.get())
      else -> error("Illegal type of screen")
    } ?: 0

    return getScreenId(
      event = event,
      intent = getIntent(rawEvent),
      hashCode = hashCode
    )
  }

  /**
   * Uses the referenced object's hashCode. A cleared reference or an unlisted type, including a
   * raw Dialog, gives 0.
   */
  private fun getRawDataHash(rawEvent: RawEvent<*>): Int {
    val screenHashCode = when (val screen = rawEvent.data) {
      is ActivityInfo -> screen.activity.get()
      is FragmentInfo -> screen.fragment.get()
      is DialogFragmentXInfo -> screen.dialogFragment.get()
      is AlertDialogInfo -> screen.dialog.get()
      is ComposeScreenInfo -> screen.destination.get()
      else -> null
    }?.hashCode() ?: 0

    return screenHashCode
  }

  private fun getScreenId(
    event: Event,
    intent: Intent?,
    hashCode: Int
  ): String? {
    // The Intent extra is keyed by the hash as a decimal string. For example, hash 12345 reads
    // getStringExtra("12345"). A null Intent or a hash of 0 returns null without a lookup.
    return intent
      ?.takeIf { hashCode != 0 }
      ?.getStringExtra(hashCode.toString())
      .also {
        // Both missing-input cases record a snapshot with the Intent and the hash, so a failed id
        // can be traced.
        if ((intent == null) || (hashCode == 0)) {
          event.makeSnapshot("Intent:$intent,hashCode:$hashCode")
        }
      }
  }

  /**
   * Uses the class name for activities, fragments and dialog fragments, an identifier for dialogs,
   * and the route for Compose. Any other data falls back to its own class name.
   */
  private fun getScreenName(rawEvent: RawEvent<*>): String? = when (val screen = rawEvent.data) {
    is ActivityInfo -> screen.activity.get()?.javaClass?.name
    is FragmentInfo -> screen.fragment.get()?.javaClass?.name
    is AlertDialogInfo -> screen.dialog.get()?.getIdentifier()
    is Dialog -> screen.getIdentifier()
    is DialogFragmentXInfo -> screen.dialogFragment.get()?.javaClass?.name
    is ComposeScreenInfo -> screen.destination.get()?.route
    else -> screen?.javaClass?.name
  }

  /**
   * ComposeScreenInfo is not listed here, so it always gets an empty tag.
   */
  private fun getScreenTag(rawEvent: RawEvent<*>): String {
    return when (val screen = rawEvent.data) {
      is ActivityInfo -> screen.activity.get()
      is FragmentInfo -> screen.fragment.get()
      is AlertDialogInfo -> screen.dialog.get()
      is Dialog -> screen
      is DialogFragmentXInfo -> screen.dialogFragment.get()
      else -> null
    }?.let {
      ViewParentScreenCollector.getApiAnalyticsScreenName(
        screen = it,
        name = rawEvent.type
      )
    } ?: ""
  }

  /**
   * Returns true only for an "activity" raw type whose data is an ActivityInfo flagged as the
   * first screen.
   */
  private fun isFirstScreen(rawEvent: RawEvent<*>): Boolean {
    if (rawEvent.type == "activity") {
      (rawEvent.data as? ActivityInfo)?.let { info -> return info.isFirstScreen }
    }
    return false
  }

  private fun makeScreenInfo(rawEvent: RawEvent<*>, event: Event): ScreenInfo {
    // Null data skips every lookup. A snapshot is recorded and the placeholder id, name and parent
    // id are used.
    if (rawEvent.data != null) {
      return ScreenInfo(
        id = screenId(rawEvent, event),
        name = getScreenName(rawEvent).isNullOrEmptyMessage(message = EMPTY_SCREEN_NAME),
        type = rawEvent.type,
        tag = getScreenTag(rawEvent),
        action = rawEvent.action,
        parentScreenId = parentScreenId(rawEvent, event),
        isFirstScreen = isFirstScreen(rawEvent)
      )
    } else {
      event.makeSnapshot()
      return ScreenInfo(
        id = EMPTY_SCREEN_ID,
        name = EMPTY_SCREEN_NAME,
        type = rawEvent.type,
        tag = "",
        action = rawEvent.action,
        parentScreenId = EMPTY_PARENT_SCREEN_ID,
        isFirstScreen = false
      )
    }
  }

  private fun parentScreenId(rawEvent: RawEvent<*>, event: Event): String {
    // Activity events use the placeholder parent id without any lookup.
    return if (event.type == "activity") {
      EMPTY_PARENT_SCREEN_ID
    } else {
      getParentScreenId(rawEvent, event).isNullOrEmptyMessage(
        message = EMPTY_PARENT_SCREEN_ID
      )
    }
  }

  /**
   * EMPTY_SCREEN_ID is passed to isNullOrEmptyMessage for when the Intent lookup gives no id.
   */
  private fun screenId(
    rawEvent: RawEvent<*>,
    event: Event
  ): String = getScreenId(
    event = event,
    intent = getIntent(rawEvent),
    hashCode = getRawDataHash(rawEvent)
  ).isNullOrEmptyMessage(message = EMPTY_SCREEN_ID)

  override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
    //set object address
    val objAddress = getRawDataHash(rawEvent)
    // The hash is 0 when the screen object is gone or the type is not one getRawDataHash handles.
    event.property[OBJECT_ADDRESS] = objAddress.toString()

    fillProperties(
      event = event,
      screen = makeScreenInfo(rawEvent = rawEvent, event = event),
      rawEvent = rawEvent
    )
  }
}
