/*
 * Converts core Image models into ImageUI view objects that keep only the image's small link,
 * either one at a time or for a whole list; null input gives null.
 */
package de.lanvivex.domain.imageviewer.mapper;

import de.lanvivex.core.models.Image;
import de.lanvivex.domain.imageviewer.data.ImageUI;

import java.util.ArrayList;
import java.util.List;

public class ImageMapperImpl implements ImageMapper {
    public ImageUI mapImage(Image image) {
        if (image == null) return null;

        String link_small = image.small;

        return new ImageUI(link_small);
    }

    @Override
    public List mapAll(List images) {
        if (images == null) return null;

        List imageUI = new ArrayList<ImageUI>(images.size());
        // A null element becomes a null entry, so the list keeps its size and order.
        for (Image image : (List<Image>) images) {
            imageUI.add(mapImage(image));
        }

        return imageUI;
    }
}
