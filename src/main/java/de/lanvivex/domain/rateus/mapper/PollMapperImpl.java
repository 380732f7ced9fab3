/*
 * Turns API Poll objects into PollsUI. The nested answer list goes to the ChoiceAnswerMapper taken
 * from ServiceLocator, and the type string goes to the static PollMapper.parsePollType. mapToPolls
 * keeps input order and returns null, not an empty list, for a null input.
 */
package de.lanvivex.domain.rateus.mapper;

import de.lanvivex.core.models.api.response.polls.Poll;
import de.lanvivex.domain.rateus.data.PollsUI;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class PollMapperImpl implements PollMapper {

    /**
     * This is looked up at construction, so a ChoiceAnswerMapper must be registered first.
     */
    public final ChoiceAnswerMapper choiceAnswerMapper = ServiceLocator.get(ChoiceAnswerMapper.class);

    @Override
    public List mapToPolls(List polls) {
        if ( polls == null ) {
            return null;
        }

        List list = new ArrayList<>( polls.size() );
        for ( Poll poll : (List<Poll>) polls ) {
            list.add( toPollUi( poll ) );
        }

        return list;
    }

    @Override
    public PollsUI toPollUi(Poll poll) {
        if ( poll == null ) {
            return null;
        }

        PollsUI.Type type = PollMapper.parsePollType( poll.getType() );
        // A null answer list stays null in the resulting PollsUI.
        List answers = choiceAnswerMapper.mapToChoiceAnswers( poll.getAnswers() );
        int id = poll.getId();
        String image = poll.getImage();
        boolean multiOnSession = poll.getMultiOnSession();
        String question = poll.getQuestion();
        String route = poll.getRoute();

        PollsUI pollsUI = new PollsUI(answers, id, image, multiOnSession, question, route, type);

        return pollsUI;
    }
}
