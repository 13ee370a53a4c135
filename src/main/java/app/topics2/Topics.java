/*
 * Wraps a list of topics with an equality that ignores order and which entries repeat, provided
 * the sizes match.
 */
package app.topics2;

import app.checks.Checks;

import com.google.android.gms.internal.ads.Sx;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class Topics {
    public final List topics;

    public Topics(Sx topics) {
        Checks.checkParameter(topics, "topics");
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topics)) {
            return false;
        }
        List list = topics;
        if (list.size() != ((Topics) obj).topics.size()) {
            return false;
        }
        // Example: [a, a, b] and [a, b, b] are equal, since both have size three and the same set
        // {a, b}.
        return new HashSet(list).equals(new HashSet(((Topics) obj).topics));
    }

    @Override
    public final int hashCode() {
        // Hashes the set and not the list, so lists that are equal under equals also get the same
        // hash.
        return Objects.hash(new HashSet(topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + topics;
    }
}
