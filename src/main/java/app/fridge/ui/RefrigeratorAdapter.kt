/*
 * Lists refrigerator models for selection, followed by four fixed choices: not listed, freezer,
 * cold room and transportable cooler. init copies the given entries and then appends the four
 * fixed ones, and getItemViewType relies on that order to give the last four positions the
 * not-listed layout. Binding fills model rows with manufacturer, optional keywords and model.
 * Every row reports a click to the selection listener, passing the entry for a model and the label
 * string for a fixed choice.
 */
package app.fridge.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.RefrigeratorItemBinding
import app.recycler.BaseViewHolder
import com.intven.varo.R
import com.obmero.fridgetagreader.data.RefrigeratorEntry
import app.fridge.ui2.StepFragmentHolder
import layouts.NotListedItemBinding

class RefrigeratorAdapter(
    refrigerators: ArrayList<RefrigeratorEntry>,
    val selectionListener: StepFragmentHolder
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Rule: the last four elements must stay the entries from addDefaultItems, because view type
     * is decided by position and the fixed rows are told apart by manufacturer.
     */
    val items = ArrayList<RefrigeratorEntry>()

    /**
     * These strings serve as identifiers, stored by addDefaultItems and matched against
     * manufacturer when binding. The text the user sees comes from string resources instead.
     */
    val notListedLabel =
        "not listed"
    val freezerLabel =
        "freezer"
    val coldRoomLabel =
        "cold room"
    val transportableCoolerLabel =
        "transportable cooler"

    init {
        items.addAll(refrigerators)
        addDefaultItems()
    }

    override fun getItemViewType(position: Int): Int {
        val refrigeratorItems = items.size
        // Example: 3 models give 7 items, so positions 0 to 2 get type 0 and positions 3 to 6 get
        // type 1. With no models, all four rows get type 1.
        return if (position < refrigeratorItems - 4) 0 else 1
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(container.context)
        var viewHolder: ItemViewHolder

        if (viewType == 0) {
            val view = layoutInflater.inflate(R.layout.list_item_refrigerator, null, false)
            val manufacturerText = view.findViewById<TextView>(R.id.refrigerator_manufacturer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.refrigerator_manufacturer)
                )
            val modelText = view.findViewById<TextView>(R.id.refrigerator_model)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.refrigerator_model)
                )

            val viewBinder = RefrigeratorItemBinding(view as ConstraintLayout, manufacturerText, modelText, 28)
            viewHolder = RefrigeratorViewHolder(viewBinder)
        } else {
            val view = layoutInflater.inflate(R.layout.list_item_refrigerator_not_listed, null, false)
            val notListedText = view.findViewById<TextView>(R.id.not_listed_text)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.not_listed_text)
                )
            val viewBinder = NotListedItemBinding(view as ConstraintLayout, 28, notListedText)
            viewHolder = NotListedViewHolder(viewBinder)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolderGuess: BaseViewHolder, position: Int) {
        val viewRD = items

        if (viewHolderGuess is RefrigeratorViewHolder) {
            val holderItem = viewHolderGuess
            val refrigerator = viewRD[position]

            val make = refrigerator.manufacturer
            var model = refrigerator.model

            // The name is the manufacturer alone, or with keywords in parentheses: manufacturer
            // "M" with keywords a and b shows as "M (a, b)", since joinToString separates with a
            // comma and a space. Null or empty keywords leave the name unchanged.
            var refrigeratorDisplayName = make
            val keywords = refrigerator.keywords
            if (!keywords.isNullOrEmpty()) {
                refrigeratorDisplayName = make + " (" + keywords.joinToString() + ")"
            }

            holderItem.primaryText.text = refrigeratorDisplayName
            holderItem.secondaryText.text = model

            // A fresh listener on each bind makes a recycled row report the entry now at its
            // position.
            holderItem.itemView.run {
                setOnClickListener {
                    selectionListener.onClick(refrigerator)
                }
            }
        } else if (viewHolderGuess is NotListedViewHolder ) {
            val holderItem = viewHolderGuess

            // The fixed row is recognised by comparing manufacturer with the four labels. The
            // matching branch sends that label on click and, when label is not null, sets its
            // text; with a null label only the click is set.
            holderItem.itemView.let { view ->
                if (viewRD[position].manufacturer == notListedLabel) {
                    view.setOnClickListener {
                        selectionListener.onClick(notListedLabel)
                    }
                    holderItem.label?.run {
                        setText(R.string.refrigerator_is_not_listed)
                    }
                } else if (viewRD[position].manufacturer == freezerLabel) {
                    view.setOnClickListener {
                        selectionListener.onClick(freezerLabel)
                    }
                    holderItem.label?.run {
                        setText(R.string.unit_is_freezer)
                    }
                } else if (viewRD[position].manufacturer == coldRoomLabel) {
                    view.setOnClickListener {
                        selectionListener.onClick(coldRoomLabel)
                    }
                    holderItem.label?.run {
                        setText(R.string.unit_is_cold_room)
                    }
                } else if (viewRD[position].manufacturer == transportableCoolerLabel) {
                    view.setOnClickListener {
                        selectionListener.onClick(transportableCoolerLabel)
                    }
                    holderItem.label?.run {
                        setText(R.string.unit_is_transportable_cooler)
                    }
                }
            }
        }
    }

    /**
     * Appends one entry per label, with null for the other two arguments. The call order fixes the
     * order of the four trailing rows.
     */
    fun addDefaultItems() {
        items.run {
            val refrigerator = RefrigeratorEntry(
                notListedLabel, null, null
            )
            add(refrigerator)
        }
        items.run {
            val refrigerator = RefrigeratorEntry(
                freezerLabel, null, null
            )
            add(refrigerator)
        }
        items.run {
            val refrigerator = RefrigeratorEntry(
                coldRoomLabel, null, null
            )
            add(refrigerator)
        }
        items.run {
            val refrigerator = RefrigeratorEntry(
                transportableCoolerLabel, null, null
            )
            add(refrigerator)
        }
    }
}
