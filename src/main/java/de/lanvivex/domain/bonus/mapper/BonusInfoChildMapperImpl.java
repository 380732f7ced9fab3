/*
 * Wraps a text string in a BonusInfoChildUI together with the int that StringHasher.hashOf returns
 * for that text. Null text yields null, and each mapper instance creates its own hasher.
 */
package de.lanvivex.domain.bonus.mapper;

import de.lanvivex.domain.bonus.data.BonusInfoChildUI;

import app.mappers.StringHasher;

public class BonusInfoChildMapperImpl implements BonusInfoChildMapper {

    public final StringHasher lengthCalculator;

    public BonusInfoChildMapperImpl() {
        this.lengthCalculator = new StringHasher();
    }

    public BonusInfoChildUI mapChild(String text) {
        if (text == null) {
            return null;
        }

        int length = 0;
        String content = null;

        length = lengthCalculator.hashOf(text);
        content = text;

        BonusInfoChildUI bonusInfoChildUI = new BonusInfoChildUI(content, length);

        return bonusInfoChildUI;
    }
}
