/*
 * Checks the range-based MobileIdentifier built by RangeFactory, which reads capacity.csv from a
 * directory. The file's first line is a record count, followed by start:end:operator lines. A
 * number maps to the operator of the range containing it, or to -1. A failed load throws and
 * leaves the identifier finding nothing, even when an earlier load succeeded.
 */
package ru.torteza.services.identify.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.torteza.services.identify.MobileIdentifier;

public class RangeFactoryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MobileIdentifier load(String capacity) throws IOException {
        MobileIdentifier identifier = RangeFactory.createValidator(write(capacity));
        identifier.load();
        return identifier;
    }

    /**
     * createValidator takes the directory, not the file, so the temp root is returned after
     * capacity.csv is written into it.
     */
    private File write(String capacity) throws IOException {
        Files.write(new File(tmp.getRoot(), "capacity.csv").toPath(), capacity.getBytes(StandardCharsets.UTF_8));
        return tmp.getRoot();
    }

    @Test
    public void findsTheOperatorOfInclusiveRanges() throws IOException {
        MobileIdentifier identifier = load("3\n100:149:1\n200:299:2\n300:399:3\n");
        String[] numbers = {"100", "120", "149", "150", "99", "200", "299", "300", "350", "399", "400"};
        // Bounds are inclusive: 100 and 149 give 1, while 99, 150 and 400 fall in no range and
        // give -1.
        int[] operators = {1, 1, 1, -1, -1, 2, 2, 3, 3, 3, -1};
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(numbers[i], operators[i], identifier.getOperator(numbers[i]));
        }
    }

    @Test
    public void failedLoadIsAnIOExceptionAndFindsNothing() throws IOException {
        MobileIdentifier missing = RangeFactory.createValidator(tmp.getRoot());
        try {
            missing.load();
            fail();
        } catch (IOException expected) {
            // no capacity.csv
        }
        assertEquals(-1, missing.getOperator("120"));

        MobileIdentifier reloaded = load("1\n100:149:1\n");
        assertEquals(1, reloaded.getOperator("120"));
        write("one\n100:149:1\n");
        try {
            reloaded.load();
            fail();
        } catch (IOException expected) {
            // the header is not a count
        }
        assertEquals(-1, reloaded.getOperator("120"));

        reloaded = load("1\n100:149:1\n");
        // The header says 2 but three records follow, which ends in a RuntimeException rather than
        // an IOException.
        write("2\n100:149:1\n200:299:2\n300:399:3\n");
        try {
            reloaded.load();
            fail();
        } catch (RuntimeException expected) {
            // more records than the header counts
        }
        assertEquals(-1, reloaded.getOperator("120"));
    }
}
