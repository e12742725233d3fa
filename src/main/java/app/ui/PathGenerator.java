/*
 * Reads a level's raw resource by name and keeps its non-blank lines, trimmed. It returns one
 * line, picked at random, split on commas into the words of the path.
 */
package app.ui;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.random.RandomSource;

/** Draws a puzzle of a level: a random line of its raw file, the path from start to end word. */
public final class PathGenerator {
    public static List<String> generate(Context context, String levelName) {
        // getIdentifier returns 0 when no raw resource has this name, and openRawResource then
        // throws Resources.NotFoundException.
        int id = context.getResources().getIdentifier(levelName, "raw", context.getPackageName());
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        } catch (IOException e) {
            // Read errors are rethrown unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
        // A line such as "casa,cosa,cusa" gives a three-word list. Arrays.asList makes that list
        // fixed-size, so callers cannot add or remove words.
        return Arrays.asList(lines.get(RandomSource.defaultRandom.nextIntUntil(lines.size())).split(","));
    }
}
