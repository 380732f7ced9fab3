/*
 * Converts the profile section of the trophies response into TrophiesProfileDetailsUi.
 * toProfileDetailsUi copies the plain fields and turns level-up value and rating into strings and
 * rank into an int. It maps achievements through toAchievementUiList and the plus-info block
 * through toPlusInfoUi. The plus-info text goes through toAnnotatedStringUi, which maps
 * highlights, with their font via toFontUi, and links. Every method returns null for null input,
 * and each list mapper keeps size and order, leaving null elements as null entries.
 */
package de.lanvivex.domain.trophy.mapper;

import app.layout.FontStyle2;

import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.api.response.trophy.mytrophies.Achievement;
import de.lanvivex.core.models.api.response.trophy.mytrophies.MyTrophiesInformationResponse;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.data.HighlightUI;
import de.lanvivex.domain.system.data.LinkUI;
import de.lanvivex.domain.trophy.data.AchievementUi;
import de.lanvivex.domain.trophy.data.TrophiesProfileDetailsUi;
import de.lanvivex.shared.data.TypeLink;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrophiesProfileDetailMapperImpl implements TrophiesProfileDetailMapper {

    public List<AchievementUi> toAchievementUiList(List<Achievement> list) {
        if (list == null) {
            return null;
        }

        List<AchievementUi> list1 = new ArrayList<AchievementUi>(list.size());
        for (Achievement achievement : list) {
            list1.add(toAchievementUi(achievement));
        }

        return list1;
    }

    public AchievementUi toAchievementUi(Achievement achievement) {
        if (achievement == null) {
            return null;
        }

        String icon = achievement.getIcon();
        String text = achievement.getText();

        AchievementUi achievementUi = new AchievementUi(
                icon,
                text
        );

        return achievementUi;
    }

    @Override
    public TrophiesProfileDetailsUi toProfileDetailsUi(MyTrophiesInformationResponse.TrophyProfileInfo trophyProfileInfo) {
        if (trophyProfileInfo == null) {
            return null;
        }

        List<AchievementUi> achievements = toAchievementUiList(trophyProfileInfo.getAchievements());
        String userImage = trophyProfileInfo.getUserImage();
        String fullName = trophyProfileInfo.getFullName();
        String status = trophyProfileInfo.getStatus();
        String statusIcon = trophyProfileInfo.getStatusIcon();
        String rankTitle = trophyProfileInfo.getRankTitle();
        String levelUpMessage = trophyProfileInfo.getLevelUpMessage();
        // String.valueOf gives the decimal text of the value, for example 3 becomes "3"; the
        // rating below is converted the same way.
        String levelUpValue = String.valueOf(trophyProfileInfo.getLevelUpValue());
        TrophiesProfileDetailsUi.PlusInfoUi plusInfo = toPlusInfoUi(trophyProfileInfo.getPlusInfo());
        String rating = String.valueOf(trophyProfileInfo.getRating());
        // Rank is scaled by 100 and truncated by the int cast, for example 0.129 gives 12.9 and
        // then 12.
        int orderNumber = (int) (trophyProfileInfo.getRank() * 100.0);

        // Arguments are positional and several are Strings, so swapping two of them, such as
        // status and rating, still compiles; keep this order in step with the constructor.
        TrophiesProfileDetailsUi trophiesProfileDetailsUi = new TrophiesProfileDetailsUi(
                userImage,
                fullName,
                status,
                statusIcon,
                rating,
                rankTitle,
                orderNumber,
                levelUpMessage,
                levelUpValue,
                achievements,
                plusInfo
        );

        return trophiesProfileDetailsUi;
    }

    public AnnotatedStringUI toAnnotatedStringUi(AnnotatedString annotatedString) {
        if (annotatedString == null) {
            return null;
        }

        List<HighlightUI> highlights = toHighlightUiList(annotatedString.getHighlights());
        List<LinkUI> links = toLinkUiList(annotatedString.getLinks());
        String text = annotatedString.getText();

        AnnotatedStringUI annotatedStringUI = new AnnotatedStringUI(
                text,
                highlights,
                links
        );

        return annotatedStringUI;
    }

    public List<HighlightUI> toHighlightUiList(List<AnnotatedString.Highlight> list) {
        if (list == null) {
            return null;
        }

        List<HighlightUI> list1 = new ArrayList<HighlightUI>(list.size());
        for (AnnotatedString.Highlight highlight : list) {
            list1.add(toHighlightUi(highlight));
        }

        return list1;
    }

    public HighlightUI toHighlightUi(AnnotatedString.Highlight highlight) {
        if (highlight == null) {
            return null;
        }

        int color = highlight.getColor();
        // The font enum goes through toFontUi, so a null font stays null and an unmapped constant
        // throws IllegalArgumentException.
        FontStyle2 font = toFontUi(highlight.getFont());
        int position = highlight.getPosition();
        int length = highlight.getLength();

        HighlightUI highlightUI = new HighlightUI(
                color,
                font,
                position,
                length
        );

        return highlightUI;
    }

    public List<LinkUI> toLinkUiList(List<AnnotatedString.Link> list) {
        if (list == null) {
            return null;
        }

        List<LinkUI> list1 = new ArrayList<LinkUI>(list.size());
        for (AnnotatedString.Link link : list) {
            list1.add(toLinkUi(link));
        }

        return list1;
    }

    public LinkUI toLinkUi(AnnotatedString.Link link) {
        if (link == null) {
            return null;
        }

        // Variables are copied into a new LinkedHashMap, so the UI model does not share the
        // response's map and keeps its iteration order. A null map stays null.
        Map<String, String> variables = null;
        Map<String, String> linkVariables = link.getVariables();
        if (linkVariables != null) {
            variables = new LinkedHashMap<String, String>(linkVariables);
        }
        String url = link.getUrl();
        String title = link.getTitle();
        TypeLink type = null;
        // Enum.valueOf needs the exact constant name of TypeLink. A null type stays null, while an
        // unknown or differently cased name throws IllegalArgumentException.
        if (link.getType() != null) {
            type = Enum.valueOf(TypeLink.class, link.getType());
        }

        // The fourth, fifth and seventh constructor arguments are always null from this mapper.
        LinkUI linkUI = new LinkUI(
                url,
                title,
                type,
                null,
                null,
                variables,
                null
        );

        return linkUI;
    }

    public TrophiesProfileDetailsUi.PlusInfoUi toPlusInfoUi(MyTrophiesInformationResponse.TrophyProfileInfo.PlusInfo plusInfo) {
        if (plusInfo == null) {
            return null;
        }

        // The text is an annotated string, so the highlights and links inside it are mapped too.
        AnnotatedStringUI text = toAnnotatedStringUi(plusInfo.getText());
        String icon = plusInfo.getIcon();

        TrophiesProfileDetailsUi.PlusInfoUi plusInfoUi = new TrophiesProfileDetailsUi.PlusInfoUi(
                text,
                icon
        );

        return plusInfoUi;
    }

    /**
     * Maps font constants one to one. Null gives null, and a constant without a case reaches
     * default and throws IllegalArgumentException.
     */
    public FontStyle2 toFontUi(AnnotatedString.TypeFont font) {
        if (font != null) {
            switch (font) {
                case NONE:
                    return FontStyle2.NONE;
                case BOLD:
                    return FontStyle2.BOLD;
                case SEMIBOLD:
                    return FontStyle2.SEMIBOLD;
                case MEDIUM:
                    return FontStyle2.MEDIUM;
                case LIGHT:
                    return FontStyle2.LIGHT;
                case ITALIC:
                    return FontStyle2.ITALIC;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + font);
            }
        }
        return null;
    }
}
