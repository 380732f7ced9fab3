/*
 * Base RecyclerView adapter that keeps an ArrayList of items and pushes changes to the view,
 * either through DiffUtil results or through explicit range notifications. A footer is a trailing
 * entry made by createFooterItem, null by default, that is added only after a non-null last item
 * and removed only when the last item is null. When a holder with a nested LinearLayoutManager is
 * recycled, its saved state is stored under the holder's position. The next bind at that position
 * restores it. The inflater is taken from the RecyclerView on attach and dropped on detach.
 */
package adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.debounce.DelayedRunner;
import app.diff.ListDiffCallback;
import app.resources8.LayoutResources;
import app.ui.CollectionChecks;

import java.util.ArrayList;
import java.util.List;

import listeners.ActionListener;

import ui.expandable.LifecycleBindingViewHolder;
import ui.expandable.ProgressViewHolder;
import ui.expandable.SelectableViewHolder;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter implements FocusAware {
    public final int loadingFooterLayout;
    /**
     * Maps a holder's binding adapter position to the Parcelable saved from its layout manager in
     * handleRecycled. bindItemHolder reads the entry back for the same position.
     */
    public final SparseArray layoutManagerStates;
    public ArrayList<T> items;
    public LayoutInflater inflater;
    public boolean footerAdded;
    public boolean footerVisible;
    /**
     * -1 from the constructor means nothing is selected. The value is only stored and returned
     * here.
     */
    public int selectedIndex;
    /**
     * Passed to every non-progress holder as its listener on each bind.
     */
    public ActionListener placeholder;


    public BaseListAdapter() {
        this.loadingFooterLayout = LayoutResources.loading_footer_list;
        this.items = new ArrayList<>();
        this.layoutManagerStates = new SparseArray();
        this.footerAdded = false;
        this.selectedIndex = -1;
        // Makes RecyclerView wait to restore its saved state until this adapter has items, so a
        // saved scroll position is not applied to an empty list.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    private void reloadItems(boolean notify) {
        if (CollectionChecks.isNotEmpty(items)) {
            // Passes a copy because applyItems clears items before adding the new elements, and
            // clearing the same list would leave nothing to add.
            applyItems(new ArrayList<>(items), notify);
        }
    }

    private void applyItems(List<T> elements, boolean notify) {

        // The notify path skips diffing and marks every position in the new list as changed, so
        // all visible holders rebind.
        if (notify) {
            items.clear();
            items.addAll(elements);
            notifyItemRangeChanged(0, elements.size());
        } else {
            // The diff is calculated while items still holds the old contents, so DiffUtil
            // compares old against new before the list is replaced.
            DiffUtil.Callback callback = createDiffCallback(elements);
            DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(callback);
            items.clear();
            items.addAll(elements);
            calculateDiff.dispatchUpdatesTo(this);
        }
    }

    public DiffUtil.Callback createDiffCallback(List items) {
        return new ListDiffCallback(this.items, items);
    }

    public T createFooterItem() {
        return null;
    }

    public LayoutInflater getInflater2() {
        if (inflater != null) {
            return inflater;
        }
        throw new IllegalStateException("BaseAdapter.inflater is null");
    }

    public T getItem(int i) {
        return this.items.get(i);
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public boolean isEmpty() {
        return CollectionChecks.isNullOrEmpty(this.items);
    }

    public boolean isFooterVisible() {
        return this.footerVisible;
    }

    public final void addFooter() {
        final int elementCount = items.size();
        // With 5 non-null items, a null footer is appended and inserted at position 5. An empty
        // list or a trailing null means nothing is added, so a second footer is never stacked.
        if (CollectionChecks.isNotEmpty(items) && items.get(elementCount - 1) != null) {
            items.add(createFooterItem());
            setFooterAdded(true);
            notifyItemInserted(elementCount);
        }
    }

    public final void removeFooter() {
        final int elementCount = items.size() - 1;
        // The emptiness check runs first, so for an empty list, where the index is -1, get is
        // never reached.
        if (CollectionChecks.isNotEmpty(items) && items.get(elementCount) == null) {
            items.remove(elementCount);
            setFooterAdded(false);
            notifyItemRemoved(elementCount);
        }
    }

    public void refresh() {
        reloadItems(false);
    }

    public void bindItemHolder(LifecycleBindingViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).bind(null);
        } else {
            if (holder instanceof SelectableViewHolder) {
                ((SelectableViewHolder) holder).setSelected(footerVisible);
            }
            holder.setListener(placeholder);
            holder.bind(getItem(position));
            // Uses the state saved when a holder at this position was last recycled, so a nested
            // list can return to where it was.
            final Parcelable parcelable = (Parcelable) this.layoutManagerStates.get(holder.getBindingAdapterPosition());
            final LinearLayoutManager layoutManager = holder.getLayoutManager();
            if (layoutManager != null && parcelable != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
    }

    public void bindItemHolderWithPayload(final LifecycleBindingViewHolder holder, int position, List payloads) {
        // With no payloads, the superclass call routes to the two-argument onBindViewHolder for a
        // full bind. Otherwise only the payload update is applied.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        holder.bindWithPayloads(getItem(position), payloads);

    }

    public boolean handleFailedRecycle(LifecycleBindingViewHolder holder) {
        // The holder is detached and its lifecycle reset before the superclass decides whether the
        // view can be recycled.
        holder.detach();
        holder.resetLifecycle();
        return super.onFailedToRecycleView(holder);
    }

    public void handleRecycled(LifecycleBindingViewHolder holder) {
        final LinearLayoutManager layoutManager = holder.getLayoutManager();
        if (layoutManager != null) {
            // Remember the holder's layout state so it can be restored on the next bind.
            this.layoutManagerStates.put(holder.getBindingAdapterPosition(), layoutManager.onSaveInstanceState());
        }
        holder.detach();
        holder.resetLifecycle();
        super.onViewRecycled(holder);
    }

    public void removeAt(int position) {
        // Out-of-range positions are ignored, including the -1 that removeItem gets from indexOf
        // when the item is absent.
        if (position < getItemCount() && position > -1) {
            this.items.remove(position);
            notifyItemRemoved(position);
            // Rebinds every holder after the removed slot because their positions have shifted.
            // For example, removing position 2 from 5 items leaves 4 and marks range (2, 2) as
            // changed.
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    public void removeItem(T item) {
        removeAt(this.items.indexOf(item));
    }

    public void scheduleRemoveFooter() {
        new DelayedRunner().runDelayed(
                this::removeFooter, 0
        );
    }

    public void setItems(List<T> elements) {
        applyItems(elements, false);
    }

    public void setFooterAdded(boolean isFooterAdded) {
        this.footerAdded = isFooterAdded;
    }

    public void setFooterVisible(boolean isFooterVisible) {
        this.footerVisible = isFooterVisible;
        reloadItems(true);
    }

    public void setInflater(LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    @Override
    public int getItemCount() {
        return CollectionChecks.isNotEmpty(this.items) ? this.items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps an inflater set earlier through setInflater. Otherwise it builds one from the
        // RecyclerView's context.
        if (this.inflater == null) {
            setInflater(LayoutInflater.from(recyclerView.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((LifecycleBindingViewHolder) holder, position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // After detach, getInflater2 throws until the adapter is attached again or setInflater is
        // called.
        this.inflater = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return handleFailedRecycle((LifecycleBindingViewHolder) holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        handleRecycled((LifecycleBindingViewHolder) holder);
    }

    public void addItems(List<T> list) {
        // Drops the footer entry first so new items are not placed after it.
        removeFooterItem();
        items.addAll(list);
        // The start index is counted after adding. For example, 3 items plus 2 new gives insertion
        // range (3, 2).
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    public void postAddFooter() {
        new DelayedRunner().runDelayed(this::addFooter, 0);
    }

    public void clearItems() {
        // Diffing against an empty list produces removal events for every current item before the
        // list is cleared.
        final ListDiffCallback callback = new ListDiffCallback(items, new ArrayList());
        final DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(callback);
        items.clear();
        calculateDiff.dispatchUpdatesTo(this);
    }

    public void removeFooterItem() {
        if (CollectionChecks.isNotEmpty(items)) {
            // With the default null footer, this removes the first null entry. removeAt ignores
            // the call when no null entry is present.
            removeItem(createFooterItem());
        }
    }

    public List<T> getItemsCopy() {
        if (CollectionChecks.isNullOrEmpty(items)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        bindItemHolderWithPayload((LifecycleBindingViewHolder) holder, i, payloads);
    }

    public BaseListAdapter(ArrayList<T> arrayList, ActionListener listener) {
        this();
        // A non-empty list is used as it is, not copied. A null or empty list is replaced with a
        // new ArrayList.
        this.items = !CollectionChecks.isNotEmpty(arrayList) ? new ArrayList<>() : arrayList;
        this.placeholder = listener;
    }

    public BaseListAdapter(List<T> elements) {
        // The argument is an ArrayList, so this resolves to the ArrayList constructor with a copy
        // of the elements, or an empty list for null.
        this(elements == null ? new ArrayList<T>() : new ArrayList<>(elements));
    }

    public BaseListAdapter(ActionListener listener) {
        this();
        this.placeholder = listener;
    }

    public BaseListAdapter(ArrayList<T> arrayList) {
        this(arrayList, null);
    }

}
