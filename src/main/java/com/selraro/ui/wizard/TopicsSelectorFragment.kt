/*
 * Shows the topics of one category as checkable chips and starts an exam with the chosen topic
 * ids. On view creation it reads categoryCode and type from the arguments, shows a loading dialog
 * and asks the view model to load topics. Each emission of viewModel.topics then rebuilds the
 * chips, enables the start button when any topic is selected and dismisses the dialog. Chip taps
 * go back to the view model, and the list it emits drives the same observer.
 */
package com.selraro.ui.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.selraro.analytics.TrackingUtil
import com.selraro.api.model.Topic
import com.selraro.databinding.FragmentTopicsSelectorBinding
import com.selraro.ui.dialog.TestLoadingDialogFragment
import com.selraro.ui.wizard.viewmodel.TopicsSelectorViewModel
import com.selraro.util.safeNavigate
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicsSelectorFragment : Hilt_TopicsSelectorFragment() {
    private var _binding: FragmentTopicsSelectorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared.
     */
    private val binding get() = _binding!!
    override val viewModel: TopicsSelectorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopicsSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.TopicsSelector)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = TopicsSelectorFragmentArgs.fromBundle(requireArguments())
        // The tag must match the one dismissDialog looks up, or the dialog stays open after topics
        // arrive.
        TestLoadingDialogFragment.newInstance("A carregar os temas...")
            .show(childFragmentManager, "loading_dialog")
        viewModel.loadTopics(args.categoryCode)
        observeTopics()
        setupListeners()
    }

    private fun setupListeners() {
        binding.startThemeTestButton.setOnClickListener {
            // If no topic list has been emitted yet, this falls back to an empty id array.
            val selectedTopicIds = viewModel.topics.value?.filter { it.isSelected }?.map { it.id }?.toIntArray() ?: intArrayOf()
            val args = TopicsSelectorFragmentArgs.fromBundle(requireArguments())
            //Navegar para o fragment de exame
            val action = TopicsSelectorFragmentDirections.actionTopicsSelectorFragmentToExamFragment(
                categoryCode = args.categoryCode,
                topics = selectedTopicIds,
                type = args.type
            )
            findNavController().safeNavigate(action)
        }
    }




    private fun observeTopics() {
        // Tied to the view lifecycle so the observer stops before the binding is nulled.
        viewModel.topics.observe(viewLifecycleOwner) { topics ->
            addChipsToGroup(topics)
            updateButtonState(topics)
            dismissDialog()
        }
    }

    private fun dismissDialog() {
        val dialog =
            childFragmentManager.findFragmentByTag("loading_dialog") as? TestLoadingDialogFragment
        dialog?.dismiss()
    }

    private fun updateButtonState(topics: List<Topic>) {
        binding.startThemeTestButton.isEnabled = topics.any { it.isSelected } // Ativado se pelo menos um estiver selecionado
    }

    private fun addChipsToGroup(topics: List<Topic>) {
        val chipGroup = binding.chipGroup
        // Clears the old chips so that each emission replaces them rather than appending
        // duplicates.
        chipGroup.removeAllViews()
        for (topic in topics) {
            val chip = createChip(topic)
            chipGroup.addView(chip)
        }
    }

    private fun createChip(topic: Topic): Chip {
        return Chip(context).apply {
            text = topic.name
            isCheckable = true
            // The checked state is set before the listener is attached, so restoring it does not
            // call toggleTopicSelection.
            isChecked = topic.isSelected
            // Only the topic id is passed and isChecked is ignored, so the selection state comes
            // from the view model's list.
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.toggleTopicSelection(topic.id)
            }
        }
    }

    override fun retry() {
        val args = TopicsSelectorFragmentArgs.fromBundle(requireArguments())
        viewModel.loadTopics(args.categoryCode)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
