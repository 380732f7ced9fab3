/*
 * Runs in the opposite direction to the other rate-us mappers: SelectedAnswerUI objects from the
 * UI become SelectedAnswer request models, carrying only the id and the answer text.
 */
package de.lanvivex.domain.rateus.mapper;

import de.lanvivex.core.models.api.request.polls.SelectedAnswer;
import de.lanvivex.domain.rateus.data.SelectedAnswerUI;

import java.util.ArrayList;
import java.util.List;

public class SelectAnswerMapperImpl implements SelectAnswerMapper {

    @Override
    public List mapToSelectAnswers(List selectedAnswers) {
        if ( selectedAnswers == null ) {
            return null;
        }

        List list = new ArrayList( selectedAnswers.size() );
        // Elements must be SelectedAnswerUI instances. A null element yields a null entry, and a
        // null list yields null.
        for ( SelectedAnswerUI selectedAnswerUI : (List<SelectedAnswerUI>) selectedAnswers ) {
            list.add( toSelectedAnswer( selectedAnswerUI ) );
        }

        return list;
    }

    public SelectedAnswer toSelectedAnswer(SelectedAnswerUI pollAnswerList) {
        if ( pollAnswerList == null ) {
            return null;
        }

        int id = pollAnswerList.getId();
        String answer = pollAnswerList.getAnswer();

        SelectedAnswer selectedAnswer = new SelectedAnswer(id, answer);

        return selectedAnswer;
    }
}
