// Stand-in for Guava's Strings.lenientFormat (R8 put it in this package as u): each %s takes the next argument.
package app.encoding;

public final class u_2 {
    private u_2() {
    }

    public static String a(String template, Object... args) {
        StringBuilder text = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            text.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        return text.append(template.substring(start)).toString();
    }
}
