package completepage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;

import java.util.List;

import app.ui.list.ItemViewHolder;

/** The files a job wrote, on the result screen; a tap selects the file the buttons act on. */
public final class CompleteFileAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final List files;
    public int selectedPosition;

    public CompleteFileAdapter(List files) {
        this.files = files;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merge_file, parent, false);
        // the merge list's remove and move buttons have no job here
        row.findViewById(R.id.iv_thumb).setVisibility(View.GONE);
        row.findViewById(R.id.iv_status).setVisibility(View.GONE);
        return new ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FileInfo fileInfo = (FileInfo) files.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(fileInfo.getFileName());
        ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(fileInfo.getFilePath());
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int previous = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
