/*
 * Supplies one dialog fragment per poll to a view pager; addPoll appends a poll and refreshes the
 * pager.
 */
package rateus.polls

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.lanvivex.domain.rateus.data.PollsUI
import de.lanvivex.rateus.fragment.RateUsImageDlg
import de.lanvivex.rateus.fragment.RateUsIntroDlg
import de.lanvivex.rateus.fragment.RateUsListDlg
import rateus.pager.WrappingPagerAdapter

class PollsPagerAdapter(fa: FragmentManager) : WrappingPagerAdapter(fa) {


    val polls = arrayListOf<PollsUI?>()

    override fun getCount(): Int = polls.size

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    fun addPoll(poll: PollsUI?) {
        polls.add(poll)
        notifyDataSetChanged()
    }

    fun createFragment(position: Int): Fragment {
        // A null poll at this position shows the intro dialog.
        return if (polls.isNotEmpty() && polls[position] != null) {
            val poll = polls[position]!!
            // A RADIO poll whose first answer has an image uses the image dialog; any other poll,
            // including a RADIO poll without a first-answer image, uses the list dialog.
            if (poll.type == PollsUI.Type.RADIO && poll.answers.isNotEmpty() && poll.answers.first().image != null) {
                RateUsImageDlg.newInstance(poll)
            } else
                RateUsListDlg.create(poll)
        } else {
            RateUsIntroDlg.create()
        }
    }
}
