package com.selraro.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selraro.analytics.TrackingUtil
import com.selraro.api.model.LibraryTopic
import com.selraro.databinding.FragmentLibraryMenuBinding
import com.selraro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryMenuFragment : Hilt_LibraryMenuFragment() {

    companion object {
        fun newInstance() = LibraryMenuFragment()
    }

    /**
     * Set only between onCreateView and onDestroyView. Reading binding outside that window throws
     * NullPointerException through the !! getter.
     */
    private var _binding: FragmentLibraryMenuBinding? = null
    /**
     * Scoped to this fragment instance, so it outlives the fragment's view and keeps its LiveData
     * across view recreation.
     */
    private val viewModel: LibraryMenuViewModel by viewModels()

    /**
     * Return layout binding.
     */
    private val binding get() = _binding!!

    /**
     * On view create listener, instantiate fragment view binding.
     * @param inflater Layout inflater.
     * @param container View container.
     * @param savedInstanceState Previous data saved.
     * @return Fragment view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // instantiate binding
        _binding = FragmentLibraryMenuBinding.inflate(inflater, container, false)

        // return view binding
        return binding.root
    }

    /**
     * Listener for resume fragment.
     */
    override fun onResume() {
        // Tracked on every resume, so returning to this screen from a deeper level counts as a new
        // screen view.
        super.onResume()

        // track screen
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.Library)
    }

    /**
     * Listener for view created.
     * @param view Fragment view.
     * @param savedInstanceState Previous data saved.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When no parentTopicId argument was passed, fromBundle supplies -1, and that value goes
        // to fetchTopics unchanged.
        super.onViewCreated(view, savedInstanceState)

        // extract current parent topic id passed as parameter
        val selectedTopicId = LibraryMenuFragmentArgs.fromBundle(requireArguments()).parentTopicId

        // fetch topics
        viewModel.fetchTopics(selectedTopicId)

        // create library list
        createList()
    }

    /**
     * Create library list.
     */
    private fun createList() {
        // observe live data
        viewModel.library.observe(viewLifecycleOwner) { library ->
            val recyclerView: RecyclerView = binding.topicList

            // Runs on every library emission and rebuilds the adapter each time. Touching binding
            // here is valid because the observer follows viewLifecycleOwner and stops before the
            // binding is cleared. Topics with subtopics reopen this same screen with their id as
            // the new parent. Topics without subtopics open the content screen.
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // listener for list item "on click" event
            val onItemClicked: (LibraryTopic) -> Unit = {
                // on item click
                if (it.subTopics.isNotEmpty()) {
                    // if current topic has subtopics, then go to the subtopics list
                    recyclerView.findNavController()
                        .safeNavigate(LibraryMenuFragmentDirections.actionNavLibrarySelf(it.id))
                } else {
                    // if current topic has no subtopics, then navigate to the content page
                    recyclerView.findNavController().safeNavigate(
                        LibraryMenuFragmentDirections.actionNavLibraryToNavLibraryContent(
                            it.id,
                            it.title
                        )
                    )
                }
            }

            // set recycler view adapter
            recyclerView.adapter = LibraryMenuRecyclerViewAdapter(library, onItemClicked)
        }
    }

    /**
     * Listener for destroy view, clear binding reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold the old view tree while it sits
        // on the back stack.
        _binding = null
    }
}
