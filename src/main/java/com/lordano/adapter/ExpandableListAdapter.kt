package com.lordano.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.lordano.R
import com.lordano.activity.CommercialSelectIndustryActivity
import com.lordano.apimodels.BusinessCategory
import com.lordano.apimodels.ChildCategories

// adapter for expandable list view used in commercial industry where we add our industries list view
class ExpandableListAdapter(
    private val commercialSelectIndustryActivity: CommercialSelectIndustryActivity,
    private var listDataHeader: ArrayList<BusinessCategory>?,
    private var listDataChild: HashMap<String, ArrayList<ChildCategories>>?
) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosititon: Int): Any? {
        // Children are keyed by the group's businessCateogryName, so two groups with the same name
        // share one child list, and a missing key yields null.
        return this.listDataChild?.get(listDataHeader!![groupPosition].businessCateogryName)?.get(childPosititon)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        // The cast allows null, but the !! on isSelected below throws if no child exists at this
        // position.
        val childcategories = getChild(groupPosition, childPosition) as ChildCategories?
        val view = convertView ?: inflateLayout(parent)  // inflate layout, as convertview is null we will inflate layout
        val tvTitle = view.findViewById<TextView>(R.id.selectorTitle)  // initialization of views
        val ivImage = view.findViewById<ImageView>(R.id.selectorImage)

        tvTitle.text = childcategories?.businessCateogryName
        // The check mark shows the stored isSelected flag, so a recycled view always reflects the
        // current data and never the previous row.
        if (childcategories?.isSelected!!) {
            ivImage.setImageResource(R.drawable.yellowcheck)
        } else {
            ivImage.setImageResource(R.drawable.blackcheck)
        }
        tvTitle.setTextColor(Color.BLACK)

        // toggle the selection of the clicked child
        view.setOnClickListener { view ->
            listDataChild?.get(listDataHeader!![groupPosition].businessCateogryName)
                ?.get(childPosition)?.isSelected = !childcategories.isSelected
            notifyDataSetChanged()
        }

        return view
    }

    // inflating the child layout
    private fun inflateLayout(parent: ViewGroup?): View {
        val inflater =
            commercialSelectIndustryActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.list_item_expandable, parent, false)
        return view
    }

    // getting the child count
    override fun getChildrenCount(groupPosition: Int): Int {
        // Throws when a header has no entry in listDataChild, so every header name needs a key,
        // even if its list is empty.
        return this.listDataChild?.get(listDataHeader!![groupPosition].businessCateogryName)?.size!!
    }

    // getting the group from group position
    override fun getGroup(groupPosition: Int): Any? {
        return this.listDataHeader!![groupPosition]
    }

    // getting group size
    override fun getGroupCount(): Int {
        return this.listDataHeader!!.size
    }

    // getting the group id
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    // returning the view
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val businessCategory = getGroup(groupPosition) as BusinessCategory?
        val view = convertView ?: inflateLayoutHeader(parent) // if convertview is null then inflating the layout
        val tvHeaderItem = view.findViewById<TextView>(R.id.header_item)
        tvHeaderItem.text = businessCategory?.businessCateogryName
        val ivHeaderImage = view.findViewById<ImageView>(R.id.headerImage)

        val ivExpandArrow = view.findViewById<ImageView>(R.id.iv_expand_arrow)

        if (isExpanded) {
            // A group without children acts as a checkbox itself. Expanding it marks
            // parentSelected true and collapsing it clears the flag, so expansion state drives
            // that selection.
            if (businessCategory?.childCategories?.size!! > 0) {  // check if child category is greater than 0 then default arrow down displayed
                ivExpandArrow.setImageResource(R.drawable.down_arrow_yellow) // if group is expanded, showing the down arrow
            } else {
                ivExpandArrow.setImageResource(R.drawable.green_tick)
                listDataHeader!![groupPosition].parentSelected = true
                tvHeaderItem.setTextColor(Color.BLACK)
            }
        } else {
            // This !! throws when childCategories is null, so groups need a non-null list, which
            // may be empty.
            if (businessCategory?.childCategories?.size!! > 0) {  // check if child category is greater than 0 then default arrow down displayed
                ivExpandArrow.setImageResource(R.drawable.down_arrow) // if group is not expanded, showing the plain down arrow

            } else {
                ivExpandArrow.setImageResource(R.drawable.check_box_white)
                listDataHeader!![groupPosition].parentSelected = false
                tvHeaderItem.typeface = Typeface.DEFAULT
            }
        }
/**************Adding icons from url with the help of glide
 */
        Glide.with(commercialSelectIndustryActivity)
            .load(businessCategory!!.businessCatIconFullPath)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.no_preview)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter()
            .into(ivHeaderImage)

        return view
    }

    private fun inflateLayoutHeader(parent: ViewGroup?): View {
        val inflater =
            commercialSelectIndustryActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.list_group_expandable, parent, false)
        return view
    }

    /**
     * Ids are plain positions, so they change if the lists are reordered. The list cannot keep
     * identity across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
