/*
 * Lists the metals from the loaded supplements and opens DetailsActivity for the tapped one.
 * setupAdapter runs inside onCreateView, and the getVitamins callback builds both the adapter and
 * the click listener. The chosen metal reaches DetailsActivity through its static
 * selectedSupplement field, which is set before the activity starts.
 */
package com.test.forhealth.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.test.forhealth.DetailsActivity
import com.test.forhealth.adapters.SupplementAdapter
import com.test.forhealth.adapters.SupplementType
import com.test.forhealth.databinding.FragmentMetallicBinding
import com.test.forhealth.services.Services

class MetallicFragment : Fragment() {
    private var _binding: FragmentMetallicBinding? = null

    private lateinit var activity: Activity
    /**
     * Usable only between onCreateView and onDestroyView, where _binding is non-null; any other
     * access throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMetallicBinding.inflate(inflater, container, false)
        // The host context is cast to Activity, which both the adapter and the intent receive.
        activity = context as Activity

        setupAdapter()
        return binding.root
    }

    private fun setupAdapter() {
            Services.getVitamins(activity) { supplements ->
                val metallicAdapter =
                    supplements?.metals?.let {
                        // If supplements or its metals list is null, the adapter stays null and
                        // the list shows no rows.
                        SupplementAdapter(activity, it, SupplementType.Metallic)
                    }
                binding.metallicListView.isClickable = true
                binding.metallicListView.adapter = metallicAdapter
                binding.metallicListView.setOnItemClickListener { parent, view, position, id ->
                    val selectedMetal = supplements?.metals?.get(position)
                    DetailsActivity.selectedSupplement = selectedMetal

                    val detailsIntent = Intent(activity, DetailsActivity::class.java)
                    startActivity(detailsIntent)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
