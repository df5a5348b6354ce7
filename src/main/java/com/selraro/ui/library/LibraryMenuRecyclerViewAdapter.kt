/*
 * Binds a fixed list of topics to rows. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder writes the title and a listener that captures that row's topic. Nothing here
 * signals changes to the list.
 */
package com.selraro.ui.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selraro.api.model.LibraryTopic
import com.selraro.databinding.FragmentLibraryMenuItemBinding

/**
 * One row per library topic; a tap on the row hands its topic to onItemClicked.
 */
class LibraryMenuRecyclerViewAdapter(
    private val topics: List<LibraryTopic>,
    private val onItemClicked: (LibraryTopic) -> Unit
) : RecyclerView.Adapter<LibraryMenuRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: FragmentLibraryMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FragmentLibraryMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val topic = topics[position]
        holder.binding.topicTitle.text = topic.title
        /**
         * The listener is replaced on every bind, so a recycled row reports the topic it now
         * shows.
         */
        holder.binding.layoutLibraryTopicRoot.setOnClickListener { onItemClicked(topic) }
    }

    override fun getItemCount() = topics.size
}
