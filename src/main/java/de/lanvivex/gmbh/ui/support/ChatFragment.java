/*
 * Lets the user pick a country from a spinner, shows the matching department's working hours, and
 * starts a Zopim support chat for that department. Selecting an item looks up the
 * CountryDepartment by country id, saves its department code in preferences, builds bold-labelled
 * weekday and weekend hours, and enables the chat button only while the department is working.
 * Clicking chat reads the saved code back, falls back to "EN", maps it and opens the chat with
 * that value as both department and tag. The language value is stored in the fragment arguments
 * when state is saved.
 */
package de.lanvivex.gmbh.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import de.lanvivex.core.db.models.Schedule;
import de.lanvivex.core.db.models.WeekInterval;
import de.lanvivex.gmbh.ui.fragment.BaseFragment;

import java.util.ArrayList;

import unnamed.ApiManager;
import unnamed.DataStore;
import unnamed.CountryProject;
import unnamed.CountryDepartment;
import unnamed.AnalyticsTracker;
import unnamed.ChatFragmentBinding;
import unnamed.ChatContract;
import unnamed.OnClickHandler;
import unnamed.ImageLoader;
import unnamed.PreferenceStore;
import unnamed.SpannableBuilder;
import unnamed.LanguageMapper;

public class ChatFragment extends BaseFragment<ChatContract, ChatFragmentBinding> {

    private String language;

    public static ChatFragment newInstance(Bundle args) {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitleRes(2131821340);

        binding = ChatFragmentBinding.inflate(inflater, container, false);
        return binding.h();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On recreation the value comes from the arguments, because onSaveInstanceState writes it
        // there and not into outState.
        if (savedInstanceState != null) {
            language = getArgs().getString("PREF_SHOW_DIALOG_LANG_CHAT", "EN");
        }

        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes the sorted project list set as adapter below, and
                // its id is used as the country id.
                final int id = binding.countrySpinner.getAdapter().getItemAt(i).getId();

                CountryDepartment countryDepartment = DataStore.getInstance()
                        .get(CountryDepartment.class, "countryId", id);

                // Without a department, nothing is saved, and the schedule text and chat button
                // keep their previous state.
                if (countryDepartment == null || countryDepartment.getDepartment()==null) {
                    return;
                }

                String code = countryDepartment.getDepartment().getCode();

                final Activity context = getActivity();

                // onChatClick later reads this saved code back, so the chat opens for the last
                // selected country.
                PreferenceStore.saveDepartmentCode(context, code);

                Schedule schedule = countryDepartment.getDepartment().getSchedule();

                // A missing schedule still leaves the code saved, but the text and button are not
                // updated.
                if (schedule == null) {
                    return;
                }

                SpannableBuilder sb = new SpannableBuilder();

                WeekInterval weekday = schedule.getWeekdays();

                sb.pushSpan(new StyleSpan(Typeface.BOLD));
                sb.append(String.format("%s: ", getString(2131821056)));
                sb.popSpan();
                // A missing weekday interval shows a fallback string; weekday is dereferenced only
                // when it is non-null.
                sb.append(
                        schedule.getWeekdays() == null
                                ? getString(2131820766)
                                : String.format("%s - %s", weekday.getStartString(), weekday.getEndString())
                );

                WeekInterval weekend = schedule.getWeekend();

                // The newline puts the weekend hours on a second line below the weekday hours.
                sb.append("\n");
                sb.pushSpan(new StyleSpan(Typeface.BOLD));
                sb.append(String.format("%s: ", getString(2131821260)));
                sb.popSpan();
                sb.append(
                        schedule.getWeekend() == null
                                ? getString(2131820766)
                                : String.format("%s - %s", weekend.getStartString(), weekend.getEndString())
                );

                // The chat button is enabled only while the department is working at the moment of
                // selection.
                binding.chatButton.setEnabled(countryDepartment.getDepartment().isWorkingNow());
                binding.scheduleText.setText(sb.build());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayList<CountryProject> projectList = DataStore.getInstance().getCountryProjectListSorted();
        binding.countrySpinner.setAdapter(projectList);
        binding.chatButton.setOnClickListener((OnClickHandler) this::onChatClick);

        ImageLoader.load(2131231457, binding.logo);

    }

    private void onChatClick(@NonNull View v) {
        // Each click replaces language with the saved department code, so a value restored in
        // onViewCreated is overwritten before use.
        language = PreferenceStore.getDepartmentCode(getActivity());
        if (TextUtils.isEmpty(language)) {
            language = "EN";
        }
        // For example, with no saved code the value becomes "EN" and is then passed through the
        // mapper.
        language = LanguageMapper.toDepartment(language);

        startChat(getActivity());
    }

    private void startChat(final Activity context) {

        // 1000 * 60 * 15 gives 900000 ms, the 15 minutes in the comment.
        ZopimChat.init("YOUR_ZOPIM_ACCOUNT_KEY")
                .sessionTimeout(1000 * 60 * 15); // 15 minutes

        ZopimChat.SessionConfig config;

        // The mapped language is used as the department and, prefixed, as the tag; with language X
        // the tag is "A_X".
        config = new ZopimChat.SessionConfig()
                .department(language)
                .fileSending(true)
                .tags(String.valueOf("A_" + language));

        // The chat visitor is identified by the current user's name and email.
        ZopimChat.setVisitorInfo(new VisitorInfo.Builder()
                        .name(getUser().getName())
                        .email(getUser().getEmail())
                        .build()
        );

        ZopimChat.trackEvent("Open department " + language);
        ZopimChatActivity.startActivity(context, config);

        new AnalyticsTracker().chat().started(language);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Departments are refreshed on every resume so the schedule and working state shown stay
        // current.
        ApiManager.getInstance().departments().refresh();

        new AnalyticsTracker().screens().open("Support chat");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written into the arguments bundle, which survives with the fragment; onViewCreated reads
        // it back from there.
        getArgs().putString("PREF_SHOW_DIALOG_LANG_CHAT", language);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, whatever its request or result code, starts the chat again with the
        // current language.
        startChat(getActivity());
    }
}
