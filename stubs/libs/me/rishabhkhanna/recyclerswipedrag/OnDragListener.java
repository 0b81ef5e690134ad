// Stand-in for RecyclerviewSwipeDrag (me.rishabhkhanna.recyclerswipedrag.OnDragListener).
package me.rishabhkhanna.recyclerswipedrag;

public interface OnDragListener {
    void onDragItemListener(int fromPosition, int toPosition);
}
