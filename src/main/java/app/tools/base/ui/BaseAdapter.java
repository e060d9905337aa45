/*
 * Supplies a generic RecyclerView adapter: subclasses create and fill a binding for each row,
 * while this class keeps the item list, carries each binding from creation to binding through the
 * row view's tag, and routes row clicks to one shared listener.
 */
package app.tools.base.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of type T, each row shown through a binding B; a click on a row reaches the
 * OnItemClickListener with the row's binding, item and position.
 */
public abstract class BaseAdapter<T, B> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<T> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Object binding, Object data, int position);
    }

    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract View rootOf(B binding);

    protected abstract void bind(B binding, T item, int position);

    /**
     * Copies the given elements into the adapter's own list and redraws every row; a null list
     * makes addAll throw NullPointerException after the old items are already cleared.
     */
    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = inflate(LayoutInflater.from(parent.getContext()), parent);
        View root = rootOf(binding);
        root.setTag(binding);
        return new RecyclerView.ViewHolder(root) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        B binding = (B) holder.itemView.getTag();
        T item = items.get(position);
        bind(binding, item, position);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The item is the one captured at bind time, but the position is read when the
                // click happens and can be RecyclerView.NO_POSITION while the row is being
                // removed.
                onItemClickListener.onItemClick(view, binding, item, holder.getAdapterPosition());
            }
        });
    }
}
