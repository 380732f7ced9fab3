/*
 * Carries a page whose content is a list of question-and-answer entries and moves it through an
 * Android Parcel. The superclass writes and reads its own fields first. After them come a count
 * and, for each entry, its question and answer strings. The reading constructor and writeToParcel
 * must keep that exact order, and CREATOR hands new instances to the platform.
 */
package de.lanvivex.core.models.page;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PageFAQ extends Page {
//***************************** Constructors **********************************

    public PageFAQ() {
    }

    /**
     * Must read in the order writeToParcel wrote: superclass data, then the count, then the
     * question and answer of each entry. A count of 0 or -1 skips the loop.
     */
    public PageFAQ(Parcel in) {
        super(in);
        // A fresh list is created before the entries are read, so faq is never null after unparcelling.
        faq = new ArrayList<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            // FAQ is an inner class, so new FAQ() here binds each entry to this page instance;
            // code outside PageFAQ needs an enclosing PageFAQ to create one.
            FAQ item = new FAQ();
            item.question = in.readString();
            item.answer = in.readString();
            faq.add(item);
        }
    }

//******************************** Overrides **********************************

    public static final Parcelable.Creator<PageFAQ> CREATOR = new Parcelable.Creator<PageFAQ>() {
        @Override public PageFAQ createFromParcel(Parcel in) {
            return new PageFAQ(in);
        }

        @Override public PageFAQ[] newArray(int size) {
            return new PageFAQ[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

//******************************** Overrides **********************************

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // -1 marks a null list, and the reading loop runs zero times for it.
        if (faq == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(faq.size());
            for (FAQ item : faq) {
                dest.writeString(item.question);
                dest.writeString(item.answer);
            }
        }
    }

//******************************** Getters ************************************

    private List<FAQ> faq;

    public List<FAQ> getFaq() {
        return faq;
    }

//******************************** Nested class *******************************

    public class FAQ {

        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
