/*
 * Maps a plates rule entity to PlateRules. Text fields pass through unchanged, and the three
 * numeric colour fields become hex colour strings through the shared ColorFormatter instance. A
 * null entity gives null.
 */
package de.lanvivex.domain.screenconfig.mapper;

import de.lanvivex.core.models.api.response.system.ConfigsEntity;
import de.lanvivex.domain.screenconfig.data.PlateRules;

import app.mappers.ColorFormatter;

public class PlateRulesMapperImpl implements PlateRulesMapper {

    public final ColorFormatter colorConverter = ColorFormatter.INSTANCE;

    @Override
    public PlateRules mapPlateRule(ConfigsEntity.PlatesRuleEntity platesRuleEntity) {
        if ( platesRuleEntity == null ) {
            return null;
        }

        String iso = platesRuleEntity.getIso();
        String sign = platesRuleEntity.getSign();
        // color, bgColor and borderColor each go through decimalToHexColor. The string's format is
        // set by ColorFormatter, not here.
        String color = colorConverter.decimalToHexColor(platesRuleEntity.getColor());
        String bgColor = colorConverter.decimalToHexColor(platesRuleEntity.getBgColor());
        String borderColor = colorConverter.decimalToHexColor(platesRuleEntity.getBorderColor());
        String flag = platesRuleEntity.getFlag();
        String example = platesRuleEntity.getExample();
        String hint = platesRuleEntity.getHint();
        String regexp = platesRuleEntity.getRegexp();
        boolean hasRegInfo = platesRuleEntity.getHasRegInfo();

        PlateRules plateRules = new PlateRules(iso, sign, color, bgColor, borderColor, flag, example, hint, regexp, hasRegInfo);

        return plateRules;
    }
}
