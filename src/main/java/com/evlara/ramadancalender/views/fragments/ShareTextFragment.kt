/*
 * Fills a title and a text from a TextToShare and shares them as one plain-text message. The
 * arguments win; the activity's intent is read only when the arguments are missing or lack the
 * object. With neither, both views are left empty.
 */
package com.evlara.ramadancalender.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evlara.ramadancalender.R
import com.evlara.ramadancalender.data.models.TextToShare
import com.evlara.ramadancalender.databinding.FragmentShareTextBinding

/**
 * Shows a title and a text and shares them through a chooser. They come under "TextToShareObject"
 * from the arguments, or else from the host activity's intent.
 */
class ShareTextFragment : BaseFragment() {
    private var _binding: FragmentShareTextBinding? = null
    private val binding get() = _binding!!

    override fun attachViewModel() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShareTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initViews() {
        val textToShare: TextToShare? = arguments?.getParcelable("TextToShareObject")
            ?: requireActivity().intent.getParcelableExtra("TextToShareObject")
        binding.txtTitle.text = textToShare?.title
        binding.txtText.text = textToShare?.text
        binding.btnShare.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            // The message is built from the views, not from the object: the title, a blank line,
            // then the text, trimmed. With title "A" and text "B" the message is A, a blank line,
            // then B. With both empty it is an empty string.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "${binding.txtTitle.text}\n\n${binding.txtText.text}".trim())
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)))
        }
    }

    override fun setToolbar() {
        binding.shareTextToolbar.apply {
            // INVISIBLE rather than GONE, so the toolbar keeps its layout.
            btnBookmarked.visibility = View.INVISIBLE
            // Back goes through the activity's back handling, as a device back press would.
            ivBack.setOnClickListener { activity?.onBackPressed() }
            txtToolbarTitle.text = getString(R.string.share_with)
        }
    }
}
