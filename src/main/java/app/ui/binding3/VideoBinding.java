/*
 * Binds one video row: the thumbnail, title and a duration line come from the VideoUI inside a
 * VideoView, and the subtitle comes from a LiveData of text that the VideoView also exposes.
 * setViewModel marks 0x2, an emission from the observed LiveData marks 0x1 through onFieldChange,
 * and invalidateAll marks 0x4. executeBindings re-reads the VideoUI only on 0x2 or 0x4. It
 * re-registers and reads the LiveData on any of the three bits, so a LiveData change refreshes
 * only the subtitle.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;

import app.image4.ImageLoadExtensionsKt;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.video3.VideoView;
import de.lanvivex.domain.video.data.VideoUI;
import de.lanvivex.ui.component.text.CompatTextView;

public class VideoBinding extends ClubVideoTutorialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The header, the video row, the divider and the more-videos container are found by id into
     * slots 5 to 8; none of them is bound here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    public long mDirtyFlags;
    // The view model set by setViewModel, read by the bind pass (the base class declares only its setter).
    public VideoView viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvVideoSectionHeader, 5);
        sViewsWithIds.put(ViewIds.row_video, 6);
        sViewsWithIds.put(IdResources.viewDivider, 7);
        sViewsWithIds.put(ViewIds.llMoreVideo, 8);
    }

    public VideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because slot 0, the VideoView's LiveData, is the only observed
        // field.
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (CompatTextView) bindings[4]
            , (CompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[7]
            );
        // invalidateAll at the end replaces this with 0x4, so the first pass loads the thumbnail
        // and all the text.
        this.mDirtyFlags = -1;
        this.thumbnail.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.duration.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateLiveDataRegistration call in executeBindings, and a
                // true result makes the base class schedule a rebind.
                return onChangeViewModelLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLiveData(LiveData LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((VideoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoView VideoView) {
        // Bit 0x2 is inside both the 0x6 and 0x7 masks, so a new VideoView refreshes the image,
        // every text and the LiveData registration.
        this.viewModel = VideoView;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoView _all = this.viewModel;
        // 0x7 means any change at all; the 0x6 check below narrows it to a new VideoView or a full
        // refresh.
        long changedFlags = 7L & dirtyFlags;
        String videoUI_duration = null;
        java.lang.String videoUI_title;
        java.lang.String jvmNullLiveData;
        java.lang.String videoUI_previewUrl;
        if (changedFlags != 0) {
            String viewVideoText;
            if ((6L & dirtyFlags) != 0) {
                VideoUI liveDataF;
                if (_all != null) {
                    // read _all.video
                    liveDataF = _all.getVideo();
                } else {
                    liveDataF = null;
                }
                // With no VideoUI, the thumbnail gets a null URL and the title and duration get
                // null text.
                if (liveDataF != null) {
                    // read _all.video.previewUrl
                    videoUI_previewUrl = liveDataF.getPreviewUrl();
                    // read _all.video.title
                    videoUI_title = liveDataF.getTitle();
                    // read _all.video.viewVideo()
                    viewVideoText = liveDataF.viewVideo();
                } else {
                    viewVideoText = null;
                    videoUI_previewUrl = null;
                    videoUI_title = null;
                }
            } else {
                viewVideoText = null;
                videoUI_previewUrl = null;
                videoUI_title = null;
            }
            LiveData liveData;
            if (_all != null) {
                // read _all.liveData
                liveData = _all.getLiveData();
            } else {
                liveData = null;
            }
            // Registering slot 0 swaps in the current VideoView's LiveData. A null VideoView or
            // LiveData unregisters it, so the previous row's LiveData stops driving this binding.
            updateLiveDataRegistration(0, liveData);
            String liveDataValue = null;
            if (liveData != null) {
                // The value is read directly instead of waiting for an emission, so the subtitle
                // shows what the LiveData holds at bind time.
                liveDataValue = (String) liveData.getValue();
            }
            jvmNullLiveData = liveDataValue;
            // The duration view gets the result of viewVideo(), not a duration value from VideoUI.
            videoUI_duration = viewVideoText;
        } else {
            jvmNullLiveData = null;
            videoUI_title = null;
            videoUI_previewUrl = null;
        }
        // For example, a LiveData emission alone sets 0x1, so this check fails. The image and the
        // two texts keep their values, and only the subtitle below updates.
        if ((6L & dirtyFlags) != 0) {
            ImageLoadExtensionsKt.displayImage(this.thumbnail, videoUI_previewUrl, null, null, null, 0);
            TextViewBindingAdapter.setText(this.duration, videoUI_duration);
            TextViewBindingAdapter.setText(this.title, videoUI_title);
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitle, jvmNullLiveData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced by 0x4, which
            // both masks cover.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
