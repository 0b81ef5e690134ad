// Stand-in for RecyclerviewSwipeDrag (me.rishabhkhanna.recyclerswipedrag.RecyclerHelper): drag reorders, swipe removes.
package me.rishabhkhanna.recyclerswipedrag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class RecyclerHelper<T> extends ItemTouchHelper.Callback {

    private final ArrayList<T> list;
    private final RecyclerView.Adapter<?> adapter;
    private boolean dragEnabled = false;
    private boolean swipeEnabled = false;
    private OnDragListener onDragListener;

    public RecyclerHelper(ArrayList<T> list, RecyclerView.Adapter<?> adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    public void setRecyclerItemDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setRecyclerItemSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setOnDragItemListener(OnDragListener listener) {
        onDragListener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = dragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        int swipeFlags = swipeEnabled ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION)
            return false;
        // Décale pas à pas pour garder l'ordre des éléments entre les deux positions.
        if (from < to) {
            for (int i = from; i < to; i++)
                Collections.swap(list, i, i + 1);
        } else {
            for (int i = from; i > to; i--)
                Collections.swap(list, i, i - 1);
        }
        adapter.notifyItemMoved(from, to);
        if (onDragListener != null)
            onDragListener.onDragItemListener(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION)
            return;
        list.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
