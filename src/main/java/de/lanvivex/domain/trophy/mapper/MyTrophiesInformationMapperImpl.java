/*
 * Converts the trophies screen response into UI models. toTrophiesInfoUi copies the titles and the
 * first trophy id, and hands the profile section to trophiesProfileDetailMapper. It walks the
 * trophy blocks through toTrophiesBlockUiList, toTrophiesBlockUi and toTrophyUiList, which passes
 * each trophy to trophyMapper. toTrophyDetailsUi maps one trophy's details payload on its own,
 * using toButtonUi, toActionTypeUi and statusesMapper. The three collaborator mappers are fetched
 * from ServiceLocator in field initialisers, once per instance. At every level a null input
 * returns null instead of throwing.
 */
package de.lanvivex.domain.trophy.mapper;

import de.lanvivex.core.models.api.response.trophy.mytrophies.MyTrophiesInformationResponse;
import de.lanvivex.core.models.api.response.trophy.mytrophies.TrophiesBlock;
import de.lanvivex.core.models.api.response.trophy.mytrophies.Trophy;
import de.lanvivex.core.models.api.response.trophy.trophydetails.Data;
import de.lanvivex.domain.trophy.data.ActionTypeUi;
import de.lanvivex.domain.trophy.data.ButtonUi;
import de.lanvivex.domain.trophy.data.Screens;
import de.lanvivex.domain.trophy.data.TrophiesBlockUi;
import de.lanvivex.domain.trophy.data.TrophiesInfoUi;
import de.lanvivex.domain.trophy.data.TrophiesProfileDetailsUi;
import de.lanvivex.domain.trophy.data.TrophyDetailsUi;
import de.lanvivex.domain.trophy.data.TrophyUi;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class MyTrophiesInformationMapperImpl implements MyTrophiesInformationMapper {

    public final StatusesMapper statusesMapper = ServiceLocator.get(StatusesMapper.class);
    public final TrophyMapper trophyMapper = ServiceLocator.get(TrophyMapper.class);
    public final TrophiesProfileDetailMapper trophiesProfileDetailMapper = ServiceLocator.get(TrophiesProfileDetailMapper.class);

    @Override
    public TrophiesInfoUi toTrophiesInfoUi(MyTrophiesInformationResponse.Data data) {
        if (data == null) {
            return null;
        }

        // A null trophies list gives a null trophies argument, not an empty list.
        List<TrophiesBlockUi> trophies = toTrophiesBlockUiList(data.getTrophies());

        String profileTitle = data.getProfileTitle();
        TrophiesProfileDetailsUi profileInfo = trophiesProfileDetailMapper.toProfileDetailsUi(data.getProfileInfo());
        String trophiesTitle = data.getTrophiesTitle();
        Integer firstTrophyId = data.getFirstTrophyId();

        return new TrophiesInfoUi(
                profileTitle,
                profileInfo,
                trophiesTitle,
                trophies,
                firstTrophyId
        );
    }

    /**
     * Maps constant for constant. Null gives null, and any source constant without a case here
     * reaches default and throws IllegalArgumentException, so a constant added to the source enum
     * needs a matching case here.
     */
    public ActionTypeUi toActionTypeUi(Data.Button.ActionType type) {
        if (type != null) {
            switch (type) {
                case NONE:
                    return ActionTypeUi.NONE;
                case REQUEST_BONUS:
                    return ActionTypeUi.REQUEST_BONUS;
                case SCREEN:
                    return ActionTypeUi.SCREEN;
                case LINK:
                    return ActionTypeUi.LINK;
                case ACHIEVE_LINK:
                    return ActionTypeUi.ACHIEVE_LINK;
                case OPEN_NEXT:
                    return ActionTypeUi.OPEN_NEXT;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + type);
            }
        }
        return null;
    }

    public ButtonUi toButtonUi(Data.Button button) {
        if (button == null) {
            return null;
        }

        // The action is converted through the interface's static mapScreens. Text and action type
        // are copied after it, and a null action type stays null through toActionTypeUi.
        Screens buttonAction = MyTrophiesInformationMapper.mapScreens(button.getAction());

        String buttonText = null;
        ActionTypeUi buttonActionType = null;

        buttonText = button.getText();
        buttonActionType = toActionTypeUi(button.getActionType());

        ButtonUi buttonUi = new ButtonUi(
                buttonText,
                buttonAction,
                buttonActionType
        );

        return buttonUi;
    }

    public List<TrophiesBlockUi> toTrophiesBlockUiList(List<TrophiesBlock> list) {
        if (list == null) {
            return null;
        }

        // The output keeps the input's order and size; a null block becomes a null entry instead
        // of being dropped.
        List<TrophiesBlockUi> list1 = new ArrayList<TrophiesBlockUi>(list.size());
        for (TrophiesBlock trophiesBlock : list) {
            list1.add(toTrophiesBlockUi(trophiesBlock));
        }

        return list1;
    }

    public TrophiesBlockUi toTrophiesBlockUi(TrophiesBlock trophiesBlock) {
        if (trophiesBlock == null) {
            return null;
        }

        List<TrophyUi> items = toTrophyUiList(trophiesBlock.getItems());
        String title = trophiesBlock.getTitle();

        TrophiesBlockUi trophiesBlockUi = new TrophiesBlockUi(
                title,
                items
        );

        return trophiesBlockUi;
    }

    public List<TrophyUi> toTrophyUiList(List<Trophy> list) {
        if (list == null) {
            return null;
        }

        List<TrophyUi> list1 = new ArrayList<TrophyUi>(list.size());
        for (Trophy trophy : list) {
            // Each trophy goes through the shared trophyMapper, so status and progress conversion
            // follow that mapper's toTrophyUi.
            list1.add(trophyMapper.toTrophyUi(trophy));
        }

        return list1;
    }

    @Override
    public TrophyDetailsUi toTrophyDetailsUi(Data complexityDetails) {
        if (complexityDetails == null) {
            return null;
        }

        int id = complexityDetails.getId();
        String icon = complexityDetails.getIcon();
        String title = complexityDetails.getTitle();
        String description = complexityDetails.getDescription();
        String complexityIcon = complexityDetails.getComplexityIcon();
        String complexity = complexityDetails.getComplexity();
        ButtonUi button = toButtonUi(complexityDetails.getButton());

        // The status enum is passed by name() to statusesMapper, which matches the name exactly. A
        // null status stays null, and a name it does not know throws IllegalArgumentException.
        TrophyUi.Status status = null;
        if (complexityDetails.getStatus() != null) {
            status = statusesMapper.convert(complexityDetails.getStatus().name());
        }

        // Prefixes a plus sign by string concatenation, for example a bonus value of 50 becomes
        // "+50".
        String bonusValue = "+" + complexityDetails.getBonusValue();

        // Progress is scaled by 100 and truncated toward zero by the int cast, for example 0.456
        // gives 45.6 and then 45.
        int orderNumber = (int) (complexityDetails.getProgress() * 100.0);

        // The fifth argument is a constant false; this path never sets it to true.
        TrophyDetailsUi trophyDetailsUi = new TrophyDetailsUi(
                id,
                icon,
                title,
                orderNumber,
                false,
                description,
                complexityIcon,
                complexity,
                bonusValue,
                button,
                status
        );

        return trophyDetailsUi;
    }
}
