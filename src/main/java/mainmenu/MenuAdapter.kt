/*
 * Feeds the main menu's Permissions entries into a RecyclerView of tiles. setItems replaces the
 * whole list and redraws every tile. onCreateViewHolder inflates item_menu through data binding.
 * onBindViewHolder copies each entry's programName, image() and color() onto the bound views.
 */
package mainmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HospitalItemBindingBase
import app.model.Permissions
import th.go.elreno.iHealthCare.R

/**
 * Menu grid tiles: each shows its icon, name and colour, and a tap runs the tile's url().
 */
class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    private var items: List<Permissions> = emptyList()

    fun setItems(items: List<Permissions>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_menu, parent, false))
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.titleText.text = item.programName
        // image() supplies a drawable resource id, which is set straight on the icon.
        binding.iconImage.setImageResource(item.image())
        // color() supplies a colour resource id, resolved against the tile's own context before it
        // becomes the background.
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(binding.root.context, item.color()))
        binding.cardView.setOnClickListener { item.url() }
    }

    class MenuViewHolder(val binding: HospitalItemBindingBase) : RecyclerView.ViewHolder(binding.root)
}
