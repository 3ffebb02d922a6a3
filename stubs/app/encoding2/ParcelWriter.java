// Stand-in for Guava's Strings.lenientFormat under the name ParcelHelper's index checks use
// (app.encoding2.ParcelWriter.formatMessage): each %s takes the next argument; extra ones go in brackets.
package app.encoding2;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static String formatMessage(String template, Object... args) {
        StringBuilder sb = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(template, start, template.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
