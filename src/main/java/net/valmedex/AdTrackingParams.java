/*
 * Builds an ad's tracking params on demand from the parent provider's map plus the profile URL and
 * book fields.
 */
package net.valmedex;

import java.util.Map;

final class AdTrackingParams implements AdParamsProvider {

    final AdInstance ad;
    final AdParamsProvider parentParams;

    AdTrackingParams(AdInstance ad, AdParamsProvider parentParams) {
        this.ad = ad;
        this.parentParams = parentParams;
    }

    @Override
    public Map<String, Object> toMap()
    {
        ProfileSettings settings = ad.getProfileSettings();
        String providerUrl = settings != null && !StringUtil.isEmpty(settings.getUrl()) ? settings.getUrl() : null;
        // ParamsBuilder puts into the parent's returned map itself, not a copy, and skips null
        // values, so a missing title or URL leaves no key.
        ParamsBuilder params = new ParamsBuilder(parentParams != null ? parentParams.toMap() : null)
                .put(Strings.URL_KEY, providerUrl);
        BookRecord book = ad.getBookRecord();
        if (book != null)
        {
            params.put(Strings.TITLE_KEY, book.getTitle());
            params.put(Strings.DESCRIPTION_KEY, book.getDescription());
        }
        // Placed after the book fields, so a DescribedAd's non-null description replaces the
        // book's.
        if (ad instanceof DescribedAd) params.put(Strings.DESCRIPTION_KEY, ((DescribedAd) ad).getDescription());
        Map<String, Object> output = params.build();
        // The author key is removed whatever its source.
        if (output != null) output.remove(BookRecord.authorKey.getName());
        return output;
    }
}
