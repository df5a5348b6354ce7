/*
 * Shows a list of label/value string pairs as RecyclerView rows, one row per pair. Each row
 * inflates correction_summary_layout. Its two TextViews are found once in the view holder and
 * refilled on every bind, with first going to the label and second to the value.
 */
package com.selraro.ui.test.correction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selraro.R

class CorrectionSummaryAdapter(
    private val summaryStats: List<Pair<String, String>>
) : RecyclerView.Adapter<CorrectionSummaryAdapter.CorrectionSummaryViewHolder>() {

    class CorrectionSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.correction_summary_text)
        val value: TextView = itemView.findViewById(R.id.correction_summary_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorrectionSummaryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.correction_summary_layout,parent, false)
        return CorrectionSummaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CorrectionSummaryViewHolder, position: Int) {
        val item = summaryStats[position]
        holder.text.setText(item.first)
        holder.value.setText(item.second)
    }

    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount() = summaryStats.size
}
