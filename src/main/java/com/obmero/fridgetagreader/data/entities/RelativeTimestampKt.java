/*
 * Extracts one numeric unit from a regex match: it takes a capture group, drops a trailing unit
 * letter such as D, and parses the rest as a base-10 int, returning null instead of throwing when
 * the group is absent, empty, not a number or outside the int range.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.encoding2.LazyFactory;

public final class RelativeTimestampKt {
    public static final Integer parseField(MatchResult match, int groupIndex, String postfix) {
        String value;
        MatchGroup group = match.getGroups().get(groupIndex);

        // An unmatched group comes back as null from the group collection. The postfix is removed
        // only when present, so 12D and 12 both become 12.
        if (group == null || (value = group.getValue()) == null) {
            return null;
        } else if (StringUtils.endsWith(value, postfix)) {
            value = value.substring(0, value.length() - postfix.length());
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
        }
        int radix = 10;
        LazyFactory.checkRadix(radix);

        int limit;
        boolean negative;

        int length = value.length();
        if (length == 0) {
            return null;
        } else {
            char firstChar = value.charAt(0);
            int startCharPosition;
            // 48 is the character 0. Anything sorting below it is accepted only as a leading minus
            // or plus sign, and a sign with no digits after it is rejected.
            if (Intrinsics.compare(firstChar, 48) < 0) {
                startCharPosition = 1;
                if (length == 1) {
                    return null;
                }

                if (firstChar == '-') {
                    negative = true;
                    limit = Integer.MIN_VALUE;
                } else {
                    if (firstChar != '+') {
                        return null;
                    }
                    negative = false;
                    limit = -Integer.MAX_VALUE;
                }
            } else {
                negative = false;
                startCharPosition = 0;
                limit = -Integer.MAX_VALUE;
            }

            // Accumulates the value negatively so that Integer.MIN_VALUE can be parsed without overflow
            int result = 0;
            // The limit is -Integer.MAX_VALUE for positive input and Integer.MIN_VALUE for
            // negative input, so 2147483648 returns null while -2147483648 parses. The multmin
            // check catches a multiplication that would pass the limit before it happens.
            int multmin = limit / radix;

            for (int i = startCharPosition; i < length; ++i) {
                int digit = Character.digit(value.charAt(i), radix);
                if (digit < 0) {
                    return null;
                }
                if (result < multmin) {
                    return null;
                }
                result *= radix;
                if (result < limit + digit) {
                    return null;
                }
                result -= digit;
            }

            // For 12 the loop builds -1 and then -12, and the sign flip returns 12.
            return negative ? result : -result;
        }
    }
}
