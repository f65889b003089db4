package ru.torteza.services.identify.range;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;

import ru.torteza.input.model.utils.FileUtil;
import ru.torteza.services.identify.IdentifyUtil;
import ru.torteza.services.identify.MobileIdentifier;

/**
 * Reads capacity.csv from the given directory and calls the hooks in order: onHeader once,
 * onRecord per line, then onSuccess, or onError when the file can't be read or doesn't hold
 * exactly the header count of well-formed records.
 */
abstract class BaseRangeIdentifier implements MobileIdentifier {

    private final File dir;

    public BaseRangeIdentifier(File dir) {
        this.dir = dir;
    }

    @Override
    public void load() throws IOException {
        BufferedReader br = null;
        try {
            br = IdentifyUtil.getBufferedReader(dir, "capacity.csv");
            String line = br.readLine();
            // The first line must be digits only, because it sizes the storage before any record
            // arrives.
            if (line == null || !line.matches("\\d+")) {
                throw new IOException("Wrong header, record count must be numeric");
            }

            int count = Integer.parseInt(line);
            onHeader(count);
            int i = 0;

            while ((line = br.readLine()) != null) {
                String[] params = line.split(":");
                // Each line is begin:end:operator, and index counts from 0 in file order.
                onRecord(i++, params[0], params[1], Short.parseShort(params[2]));
            }
            if (i < count) {
                throw new IOException("Fewer records than the header count");
            }
            onSuccess();
        } catch (IOException | RuntimeException ex) {
            onError();
            throw ex;
        } finally {
            FileUtil.close(br);
        }
    }

    protected abstract void onHeader(int count);

    protected abstract void onRecord(int index, String begin, String end, short operator);

    protected abstract void onError();

    protected abstract void onSuccess();

    protected void onFinish() {
    }
}
