/*
 * Feeds an ExpandableListView of frequently asked questions in which each title is a group whose
 * single child is its answer. The class implements ExpandableListAdapter directly, so every
 * callback is written out; observer registration and the expand and collapse hooks do nothing, so
 * the content stays as given to the constructor. Each group and child view is inflated fresh on
 * every call, and convertView is never reused.
 */
package com.evlara.ramadancalender.views.adapters

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import com.evlara.ramadancalender.databinding.ItemFaqsTextBinding
import com.evlara.ramadancalender.databinding.ItemListGroupBinding

/**
 * Titles and texts are paired by index. Each group has exactly one child, the text at the group's
 * index. The group count comes from answersList, so titlesList needs at least as many entries.
 */
class FrequentQuestionsAdapter(val context : Context, private val titlesList : Array<String>,
                               private val answersList : Array<String> ) : ExpandableListAdapter {

    override fun getGroup(groupPosition: Int): Any {
        return titlesList[groupPosition]
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {

        val binding: ItemListGroupBinding = ItemListGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        // The title is made bold in code on every inflate.
        binding.txtQuestionTitle.setTypeface(null, Typeface.BOLD);
        binding.txtQuestionTitle.text = titlesList[groupPosition]

        return binding.root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    /**
     * With one child per group childPosition is always 0, so every child id is 0 and ids only
     * differ by group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return answersList[groupPosition]
    }

    /**
     * Ids equal positions; hasStableIds returns false, so the list does not treat them as lasting
     * across data changes.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getCombinedGroupId(groupId: Long): Long {
        return groupId
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
    }

    override fun onGroupCollapsed(groupPosition: Int) {
    }

    override fun getCombinedChildId(groupId: Long, childId: Long): Long {
        return groupId
    }

    override fun onGroupExpanded(groupPosition: Int) {
    }

    /**
     * The count comes from answersList; with 5 answers there are 5 groups, and titlesList entries
     * beyond index 4 are never shown.
     */
    override fun getGroupCount(): Int {
        return answersList.size
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val binding : ItemFaqsTextBinding = ItemFaqsTextBinding.inflate(LayoutInflater.from(context), parent, false)
        // childPosition is ignored; the answer is chosen by the group index alone.
        binding.txtQuestion.text = answersList[groupPosition]

        return binding.root

    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {

    }

    override fun isEmpty(): Boolean {

        // Empty only when there are no answers, whatever titlesList holds.
        return answersList.size == 0

    }

}
