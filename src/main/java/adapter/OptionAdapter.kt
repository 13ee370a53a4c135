package adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoro.pdf.local.model.ColorItem

/** The viewer's edit options: a row of colour swatches; a tap hands the colour to colorSelection. */
class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var colorSelection: (Any?) -> Any = { }
    val colors = listOf(-16777216, -1, -65536, -16776961, -16711936, -256).map { ColorItem(it) }

    override fun getItemCount() = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = (parent.resources.displayMetrics.density * 32).toInt()
        val view = View(parent.context).apply { layoutParams = ViewGroup.MarginLayoutParams(size, size) }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setBackgroundColor(colors[position].color)
        holder.itemView.setOnClickListener { colorSelection(colors[position]) }
    }
}
