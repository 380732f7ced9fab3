/*
 * Bottom sheet that lists several cars sharing one KBA key and hands the tapped car to a listener.
 * The cars and key come from the arguments set by newInstance. The header text combines the car
 * count with the key, and a tracking event is sent once the list is set up. Tapping a car
 * dismisses the sheet before calling the listener.
 */
package de.lanvivex.gmbh.ui.cars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.gmbh.AppApplication
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper
import javax.inject.Inject
import unnamed.CarCache
import unnamed.CarsAdapterListener
import unnamed.KbaCarsAdapter
import unnamed.KbaCarsShownEvent
import unnamed.OnCarClickListener
import unnamed.R

class CarMultipleKbaBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(cars: List<UserCar>, keyKBA: String): CarMultipleKbaBottomDialogFragment {
            val fragment = CarMultipleKbaBottomDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("ARGUMENT_CARS_LIST", ArrayList(cars))
            bundle.putString("ARGUMENT_KEY_KBA", keyKBA)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set through setOnCarClickListener, which returns the fragment for chaining. Without a
     * listener, a tap only dismisses the sheet.
     */
    private var listener: OnCarClickListener? = null

    @Inject
    lateinit var analytics: CarCache

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_dialog_car_kba, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Injection runs first in onViewCreated because the lateinit analytics field is used
        // further down.
        AppApplication.createComponent(requireActivity().application).inject(this)

        requireView().findViewById<RecyclerView>(R.id.rvCarsList).layoutManager = LinearLayoutManagerWrapper(context)
        val args = arguments
        if (args != null) {
            // With no arguments or no car list, the sheet stays empty and no event is tracked.
            val carsList = args.getParcelableArrayList<UserCar>("ARGUMENT_CARS_LIST")
            carsList?.let { list ->
                val keyKba = args.getString("ARGUMENT_KEY_KBA", "")
                // The format string receives the list size and the key. A missing key falls back
                // to an empty string, and a newline separates this text from the choose prompt.
                val description = getString(R.string.text_here_we_found_cars_with_same_kba, list.size, keyKba) + "\n"
                requireView().findViewById<TextView>(R.id.tvKbaInfo).text = description + getString(R.string.text_choose_right_car)
                requireView().findViewById<RecyclerView>(R.id.rvCarsList).adapter = KbaCarsAdapter(list, object : CarsAdapterListener<UserCar> {
                    override fun onItemClick(car: UserCar) {
                        dismiss()
                        listener?.onCarClick(car)
                    }
                })

                analytics.track(KbaCarsShownEvent())
            }
        }
    }

    fun setOnCarClickListener(onCarClickListener: OnCarClickListener): CarMultipleKbaBottomDialogFragment {
        this.listener = onCarClickListener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
