/*
 * Converts API poll answers into ChoiceAnswerUI objects, one element at a time and in list order.
 * Each answer's title is split into its plain text and its link list, and the links go through the
 * LinkMapper taken from ServiceLocator when the mapper is built. A null input at any level gives
 * null, not an empty result.
 */
package de.lanvivex.domain.rateus.mapper;

import de.lanvivex.core.models.api.response.polls.ChoiceAnswer;
import de.lanvivex.core.models.api.response.polls.PollLink;
import de.lanvivex.core.models.api.response.polls.Title;
import de.lanvivex.domain.rateus.data.ChoiceAnswerUI;
import de.lanvivex.domain.system.mapper.LinkMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAnswerMapperImpl implements ChoiceAnswerMapper {

    /**
     * This is resolved once, at construction, so a LinkMapper must already be registered in
     * ServiceLocator before this class is created.
     */
    public final LinkMapper linkMapper = ServiceLocator.get(LinkMapper.class);

    @Override
    public List mapToChoiceAnswers(List choiceAnswerList) {
        if ( choiceAnswerList == null ) {
            return null;
        }

        // The list is sized to the input so it never has to grow. A null element in the input
        // becomes a null entry here, because toChoiceAnswerUi returns null for it.
        List list = new ArrayList<>( choiceAnswerList.size() );
        for ( ChoiceAnswer choiceAnswer : (List<ChoiceAnswer>) choiceAnswerList ) {
            list.add( toChoiceAnswerUi( choiceAnswer ) );
        }

        return list;
    }

    public ChoiceAnswerUI toChoiceAnswerUi(
            ChoiceAnswer choiceAnswer) {
        if ( choiceAnswer == null ) {
            return null;
        }

        boolean additional = choiceAnswer.isAdditional();
        // When the answer has no title, both the links and the text come out null, because
        // mapLinks passes a null list straight through.
        List title = mapLinks( extractTitleLinks( choiceAnswer ) );
        String title1 = extractTitleText( choiceAnswer );
        int childPollId = choiceAnswer.getChildPollId();
        int id = choiceAnswer.getId();
        String image = choiceAnswer.getImage();

        // The constructor's argument order differs from the order the values are read above. Here
        // title is the mapped link list and title1 is the plain text.
        ChoiceAnswerUI choiceAnswerUI = new ChoiceAnswerUI(childPollId, id, image, additional, title, title1);

        return choiceAnswerUI;
    }

    public final List extractTitleLinks(ChoiceAnswer choiceAnswer) {
        Title title = choiceAnswer.getTitle();
        if ( title == null ) {
            return null;
        }
        return title.getLinks();
    }

    public final String extractTitleText(ChoiceAnswer choiceAnswer) {
        Title title = choiceAnswer.getTitle();
        if ( title == null ) {
            return null;
        }
        return title.getText();
    }

    public List mapLinks(List list) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList<>( list.size() );
        // Each element must be a PollLink, or the loop throws ClassCastException.
        for ( PollLink pollLink : (List<PollLink>) list ) {
            list1.add( linkMapper.mapItem( pollLink ) );
        }

        return list1;
    }
}
