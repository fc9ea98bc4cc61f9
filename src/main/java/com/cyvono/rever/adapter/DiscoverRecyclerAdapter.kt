/*
 * A RecyclerView adapter that lists discovery groups in one of two modes: the top-level groups in
 * data, or the children of one opened group in subGroupData, with changeMode switching between
 * them. Tapping a leaf toggles its selected flag and mirrors it into viewModel.dataMap, which is
 * what selectedGroups and selectedOverlays read. Those sets are then passed to onSelectionChanged,
 * or to onLegacySelectionChanged when the id is a key in butlerOverlays. Tapping a group with
 * children fills subGroupData before onMenuClick fires, so a host that then calls changeMode shows
 * those children. setData must run before binding and appends a trailing clear-all entry.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.DiscoveryGroup
import com.cyvono.rever.databinding.ItemDiscoverGroupBinding
import com.cyvono.rever.databinding.ItemDiscoverSubGroupBinding
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.track.TrackViewModel
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber

class DiscoverRecyclerAdapter(
    context: Context,
    private val viewModel: TrackViewModel
) : RecyclerView.Adapter<DiscoverRecyclerAdapter.DiscoverGroupViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * data holds the top-level groups sorted by position, followed by the clear-all entry.
     * subGroupData holds the sorted children of the group opened last.
     */
    private val data: MutableList<DiscoveryGroup> = ArrayList(5)
    private val subGroupData: MutableList<DiscoveryGroup> = ArrayList(5)
    var onSelectionChanged : (Set<DiscoveryGroup>) -> Unit = {}
    var onMenuClick : (DiscoveryGroup) -> Unit = {}
    /**
     * Receives the selected overlays and groups together, and is used instead of
     * onSelectionChanged whenever the toggled id has an entry in butlerOverlays.
     */
    var onLegacySelectionChanged : (Set<AccountSettings.ButlerOverlay>, Set<DiscoveryGroup>) -> Unit = { _, _ -> }
    /**
     * Screen density used to turn the dp padding values of the clear-all icon into pixels.
     */
    private val density: Float by lazy {
        Resources.getSystem().displayMetrics.density
    }
    /**
     * Evaluated once on first use, so a premium status that changes later is not seen by this
     * adapter instance.
     */
    private val isProUser: Boolean by lazy {
        ReverApp.getInstance().accountManager.isPremium()
    }
    /**
     * Maps group ids to overlays; whether an id is a key here decides which selection callback a
     * click fires.
     */
    var butlerOverlays = ViewUtils.discoverGroupToButlerOverlay

    /**
     * Built from viewModel.dataMap rather than data, so a group counts if it is selected itself or
     * has a selected child; a new set is built on each read.
     */
    val selectedGroups: Set<DiscoveryGroup>
        get() = viewModel.dataMap.values.filter { it.selected || it.hasSelectedChildren() }.toHashSet()

    /**
     * Only groups selected themselves are included; the !! follows the containsKey check on the
     * same id.
     */
    val selectedOverlays: Set<AccountSettings.ButlerOverlay>
        get() = viewModel.dataMap.values.filter { it.selected && butlerOverlays.containsKey(it.id) }.map { butlerOverlays[it.id]!! }.toHashSet()

    var isSubMenu: Boolean = false

    /**
     * Set by setData to the parent of the shown groups and by a group click to the clicked group;
     * its parentId is used to deselect that parent in dataMap.
     */
    var activeGroup: DiscoveryGroup? = null

    /**
     * Since getItemViewType depends only on the mode, the full rebind makes every row use the
     * other holder type.
     */
    fun changeMode() {
        this.isSubMenu = !isSubMenu
        notifyDataSetChanged()
    }

    /**
     * Only sets flags to true and leaves unlisted groups as they are; contains relies on
     * DiscoveryGroup equality.
     */
    private fun setSelectedGroups(selectedGroups: Set<DiscoveryGroup>) {
        for (group in data) {
            if (selectedGroups.contains(group))
                group.selected = true
        }
    }

    /**
     * The overlay check runs before anything is deselected, and the legacy callback then gets an
     * empty overlay set. Only top-level groups that are selected are reset, both in data and in
     * dataMap, together with their children.
     */
    fun clearAll() {
        val legacyUpdate = subGroupData.any {
            it.selected && butlerOverlays.containsKey(it.id)
        }
        for (group in data) {
            if (group.selected) {
                group.selected = false
                viewModel.dataMap[group.id]?.selected = false
                group.clearChildren(viewModel.dataMap)
            }
        }
        // Also clears the parent of activeGroup, which holds the selection state for the level
        // being shown.
        viewModel.dataMap[activeGroup?.parentId]?.let {
            it.selected = false
            it.clearChildren(viewModel.dataMap)
        }
        notifyDataSetChanged()
        onSelectionChanged(selectedGroups)
        if (legacyUpdate) {
            onLegacySelectionChanged(emptySet(), selectedGroups)
        }
    }

    override fun getItemCount(): Int {
        return if (isSubMenu) subGroupData.size else data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isSubMenu) SUB_GROUP else GROUP
    }

    override fun onBindViewHolder(holder: DiscoverGroupViewHolder, position: Int) {
        holder.setItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverGroupViewHolder {
        val holder: DiscoverGroupViewHolder
        if (viewType == SUB_GROUP) {
            val itemView = mInflater.inflate(R.layout.item_discover_sub_group, parent, false)
            holder = SubGroupViewHolder(itemView)

        } else{ // GROUP
            val itemView = mInflater.inflate(R.layout.item_discover_group, parent, false)
            holder = GroupViewHolder(itemView)
        }
        return holder
    }

    /**
     * discoveryGroups must not be empty, since first() throws on an empty list. The clear-all
     * position is data.lastIndex + 1, which is the size; with three groups it gets position 3 and
     * stays last.
     */
    fun setData(discoveryGroups: List<DiscoveryGroup>) {
        data.clear()
        data.addAll(discoveryGroups)
        if (data.size > 1) data.sortBy { it.position }
        // trailing "clear all" entry
        data.add(DiscoveryGroup.getClearAllGroup(data.lastIndex + 1))
        // Reads from the unsorted input list; every item passed in is expected to share this
        // parentId.
        activeGroup = viewModel.dataMap[discoveryGroups.first().parentId]
        notifyDataSetChanged()
    }

    /**
     * type records which of GROUP or SUB_GROUP the holder was created for.
     */
    abstract class DiscoverGroupViewHolder(itemView: View, var type: Int) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun setItem(position: Int)
    }

    inner class GroupViewHolder constructor(itemView: View) : DiscoverGroupViewHolder(itemView, GROUP),
            View.OnClickListener {
        private val context: Context = itemView.context
        /**
         * Assigned only in setItem, and only when binding is non-null.
         */
        lateinit var group: DiscoveryGroup

        private val binding: ItemDiscoverGroupBinding? = DataBindingUtil.bind(itemView)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * The clear-all entry is checked before the premium gate, so clearing never needs pro
         * access. Locked groups return before activeGroup changes.
         */
        override fun onClick(v: View) {
            if (group.clearAll) {
                clearAll()
                return
            }
            if (group.isPro && !isProUser) {
                ReverDialog.showPremiumDialog(context, context.getString(R.string.discover_pro_only))
                return
            }
            activeGroup = group
            if (EmptyUtils.isListEmpty(group.childGroups)) {
                group.selected = !group.selected
                notifyItemChanged(bindingAdapterPosition)
                viewModel.dataMap[group.id]?.selected = group.selected
                // If no top-level group is still selected after the toggle, the parent entry in
                // dataMap gets the new value, which is false here. For example, deselecting the
                // last selected group also deselects the parent.
                if (data.any { it.selected }) {
                    AnswersManager.logFirebaseEvent("discover_group_select", "action_select", AnswersManager.getParameters(group))
                } else {
                    viewModel.dataMap[activeGroup?.parentId]?.selected = group.selected
                }
                onSelectionChanged(selectedGroups)
            } else {
                // Children are copied sorted by position into subGroupData before onMenuClick, so
                // they are ready when the list switches mode.
                AnswersManager.logFirebaseEvent("discover_group_select", "action_click", AnswersManager.getParameters(group))
                subGroupData.clear()
                subGroupData.addAll(group.childGroups.sortedBy { it.position })
                onMenuClick(group)
            }
        }

        override fun setItem(position: Int) {
            if (this.binding != null) {
                this.group = data[position]
                val wrappedDrawable = this.binding.ivIcon.drawable
                // mutate keeps the tint changes below from reaching other views that share this
                // drawable's state.
                wrappedDrawable?.mutate()
                this.binding.isPro = this.group.isPro

                // Spaces become line breaks unless the name already contains one. "Night Mode"
                // shows as "Night\nMode", and "Sleep " becomes "Sleep\n", which trim turns into
                // "Sleep".
                this.binding.tvName.text =
                        if (this.group.name.contains(" ") && !group.name.contains("\n")) this.group.name.replace(" ",
                                "\n").trim() else this.group.name

                // Clear-all styling uses a fixed icon, tint and circle background, with 4dp top
                // and 6dp bottom padding. At density 2.0 that is 8px and 12px. The early return
                // skips the normal styling.
                if(this.group.clearAll) {
                    binding.isActive = false
                    binding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.ic_paint_brush))
                    val tintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_black_05))
                    binding.ivIcon.imageTintList = tintList
                    binding.ivIcon.backgroundTintList = tintList
                    binding.ivIcon.background = ContextCompat.getDrawable(context,
                            R.drawable.background_white_circle_thin)
                    binding.ivIcon.setPadding(binding.ivIcon.paddingLeft, (4 * density).toInt(),
                            binding.ivIcon.paddingRight, (6 * density).toInt())

                    return
                }

                // Holders are recycled, so the background and padding a clear-all row may have set
                // are reset here.
                binding.ivIcon.background = null
                binding.ivIcon.setPadding(0, 0, 0, 0)
                if (group.iconPath.isNullOrBlank()) {
                    binding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_gear))
                } else {
                    ImageLoader.loadRoundedAvatarImage(context, binding.ivIcon, group.iconPath, DiscoverGroupIconLoadListener(binding, this))

                }
                // For groups with children, the selected flag is recomputed from the children at
                // each bind.
                if (group.childGroups.isNotEmpty()) {
                    group.selected = false
                    if (group.childGroups.any { it.selected } )
                        group.selected = true
                }
                // A colour tint is applied only to a selected leaf whose colour parses as valid.
                if (group.selected && ViewUtils.isValidColor(group.color) && group.childGroups.isEmpty()) {
                    val tintList = ColorStateList.valueOf(ViewUtils.parseColor(group.color))
                    binding.ivIcon.imageTintList = tintList
                    binding.ivIcon.backgroundTintList = tintList
                }
                binding.isActive = group.selected
            }
        }
    }

    inner class SubGroupViewHolder : DiscoverGroupViewHolder, View.OnClickListener {
        private val context: Context
        lateinit var group: DiscoveryGroup
        private val binding: ItemDiscoverSubGroupBinding? = DataBindingUtil.bind(itemView)

        constructor(itemView: View) : super(itemView, SUB_GROUP) {
            context = itemView.context
            itemView.setOnClickListener(this)
        }

        /**
         * The parent is found by comparing its name with group.parent, and the first match ends
         * the search. The parent is selected exactly when at least one of its children is.
         */
        override fun onClick(v: View?) {
            if (EmptyUtils.isListEmpty(group.childGroups)) {
                group.selected = !group.selected
                var parentDiscoveryGroup: DiscoveryGroup? = null

                for (discoveryGroup in data) {
                    if (discoveryGroup.name == group.parent) {
                        parentDiscoveryGroup = discoveryGroup
                        // The matching child in the parent's childGroups is found by id, so that
                        // list need not be in the same order as subGroupData.
                        parentDiscoveryGroup.childGroups.firstOrNull { it.id == group.id }?.selected = group.selected
                        parentDiscoveryGroup.selected = parentDiscoveryGroup.hasSelectedChildren()
                        viewModel.dataMap[parentDiscoveryGroup.id]?.selected = parentDiscoveryGroup.selected
                        break
                    }
                }
                notifyItemChanged(bindingAdapterPosition)

                viewModel.dataMap[group.id]?.selected = group.selected
                if (group.selected) {
                    AnswersManager.logFirebaseEvent("discover_sub_group_select", "action_select", AnswersManager.getParameters(group, true))
                }
                // Overlay-backed sub-groups report through the legacy callback with both sets; all
                // others report only the groups.
                if (butlerOverlays.containsKey(group.id)) {
                    onLegacySelectionChanged(selectedOverlays, selectedGroups)
                } else {
                    onSelectionChanged(selectedGroups)
                }
            } else {
                // Unlike a top-level click, this leaves subGroupData unchanged before calling
                // onMenuClick.
                AnswersManager.logFirebaseEvent("discover_sub_group_select", "action_click", AnswersManager.getParameters(group, true))
                onMenuClick(group)
            }
        }

        override fun setItem(position: Int) {
            if (this.binding != null) {
                group = subGroupData[position]
                // "#fffefefe" is used when the group colour is not valid, so parseColor always
                // gets a usable string.
                val tint = if (ViewUtils.isValidColor(group.color)) group.color else "#fffefefe"
                Timber.d("DiscoverGroup - set sub-group ${group.name}, parent= ${group.parent}")
                val wrappedDrawable = binding.ivIcon.drawable
                wrappedDrawable?.mutate()
                binding.tvName.text = group.name.trim()

                if (group.iconPath.isNullOrBlank()) {
                    binding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.background_white_circle))
                } else {
                    ImageLoader.loadRoundedAvatarImage(context, binding.ivIcon, group.iconPath, SubGroupImageListener(this))
                }
                // Every branch sets the visibility of both rings, because a recycled holder may
                // still show the previous row's state. A selected row with an icon uses the tinted
                // highlight ring, and one without an icon uses the selector ring.
                if (group.selected) {
                    binding.isActive = true
                    binding.ivIcon.imageTintList = ColorStateList.valueOf(ViewUtils.parseColor(tint))
                    if (!group.iconPath.isNullOrBlank()) {
                        binding.ivSelectorRing.visibility = View.GONE
                        binding.ivHighlightRing.backgroundTintList =
                            ColorStateList.valueOf(ViewUtils.parseColor(tint))
                        binding.ivHighlightRing.visibility = View.VISIBLE
                    } else {
                        binding.ivSelectorRing.visibility = View.VISIBLE
                        binding.ivHighlightRing.visibility = View.GONE
                    }
                } else {
                    // When unselected, rows with an icon get a near-white tint and ring, while
                    // rows without one keep the colour tint and hide the ring.
                    binding.isActive = false
                    binding.ivIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_gray_90))
                    binding.ivSelectorRing.visibility = View.GONE
                    if (!group.iconPath.isNullOrBlank()) {
                        binding.ivIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_almost_white))
                        binding.ivHighlightRing.setVisibility(View.VISIBLE)
                        binding.ivHighlightRing.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_almost_white))
                    } else {
                        binding.ivIcon.imageTintList = ColorStateList.valueOf(ViewUtils.parseColor(tint))
                        binding.ivHighlightRing.visibility = View.GONE
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Used as the view-type values that getItemViewType returns and onCreateViewHolder
         * switches on.
         */
        const val GROUP: Int = 1
        const val SUB_GROUP: Int = 2

        @JvmStatic
        fun onGroupIconLoaded(binding: ItemDiscoverGroupBinding, holder: GroupViewHolder, success: Boolean, drawable: Drawable?) {
            binding.ivIcon.imageTintList = null
            binding.ivIcon.backgroundTintList = null
            Timber.d("DiscoverGroup - group icon = ${holder.group.iconPath}, success=$success")
        }

        @JvmStatic
        fun onSubGroupIconLoaded(holder: SubGroupViewHolder, success: Boolean, drawable: Drawable?) {
            Timber.d("DiscoverGroup - sub group icon = ${holder.group.iconPath}, success=$success")
        }
    }
}
