package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.Map;

/**
 * A lock between processes on an install directory, held on a lock file under
 * CANDLEHOME/config/.ConfigData:
 * <ul>
 * <li>".lock.&lt;pc&gt;" for one product, e.g. ".lock.ux" (CandleAgent holds it while it starts
 * or stops the product);</li>
 * <li>".lock.&lt;pc&gt;.&lt;binarch&gt;" for one product on one architecture (the sa agent);</li>
 * <li>".lock" for the whole install when the product code is empty; RunInfo and
 * RunInfo_Description are read and rewritten under it.</li>
 * </ul>
 * The lock is an operating system lock (FileChannel.tryLock) on the file, so it goes away with the
 * process that holds it, even when that process is killed. The lock files themselves are left in
 * place.
 * <p>
 * Inside one JVM the lock is reentrant per thread: a thread that already holds the lock of a file
 * through one ITMFileLock gets it again at once through another, and the file is unlocked when the
 * last of them releases it. Another thread of the same JVM waits like another process.
 */
public class ITMFileLock
{
    /** How long attemptLock waits for a lock held elsewhere before giving up. */
    private static final long WAIT_MS = 300000L;

    /** Pause between two attempts. */
    private static final long POLL_MS = 250L;

    /** Locks held by this JVM, by canonical lock file path. */
    private static final Map<String, Holder> HELD = new HashMap<String, Holder>();

    /** A lock held by this JVM. */
    private static class Holder
    {
        Thread owner;
        int count;
        RandomAccessFile file;
        FileChannel channel;
        FileLock lock;
    }

    private final File lockFile;

    /** True between a successful attemptLock and releaseLock of this object. */
    private boolean held = false;

    /**
     * Lock of one product of an install.
     *
     * @param pc the product code; null or "" for the lock of the whole install
     */
    public ITMFileLock(String candleHome, String pc)
    {
        this(candleHome, pc, null);
    }

    /**
     * Lock of one product on one architecture of an install.
     *
     * @param pc the product code; null or "" for the lock of the whole install
     * @param binArch the architecture, or null for all of them
     */
    public ITMFileLock(String candleHome, String pc, String binArch)
    {
        Object[] args = { candleHome, pc, binArch };
        RAS.entry(RASLevel.DEBUG_MID, args);
        String name = ".lock";
        if (pc != null && pc.trim().length() > 0)
        {
            name = name + "." + pc.trim();
            if (binArch != null && binArch.trim().length() > 0)
                name = name + "." + binArch.trim();
        }
        lockFile = new File(candleHome + File.separator + "config" + File.separator + ".ConfigData", name);
        RAS.exit(RASLevel.DEBUG_MID, lockFile.getPath());
    }

    /**
     * Takes the lock, waiting while another process (or another thread) holds it. Gives up after
     * five minutes, and at once when the lock file cannot be created; the caller then goes on
     * without the lock, as it did before locks existed.
     *
     * @return true when the lock is held, false when the caller goes on without it
     */
    public synchronized boolean attemptLock()
    {
        RAS.entry(RASLevel.DEBUG_MID, lockFile.getPath());
        if (held)
        {
            RAS.exit(RASLevel.DEBUG_MID, Boolean.TRUE, "already held by this object");
            return true;
        }
        String key = keyOf(lockFile);
        long deadline = System.currentTimeMillis() + WAIT_MS;
        boolean waitTraced = false;
        while (true)
        {
            synchronized (HELD)
            {
                Holder holder = HELD.get(key);
                if (holder != null && holder.owner == Thread.currentThread())
                {
                    holder.count++;
                    held = true;
                    RAS.exit(RASLevel.DEBUG_MID, Boolean.TRUE, "reentered, count " + holder.count);
                    return true;
                }
                if (holder == null)
                {
                    try
                    {
                        Holder taken = tryToLock();
                        if (taken != null)
                        {
                            HELD.put(key, taken);
                            held = true;
                            RAS.exit(RASLevel.DEBUG_MID, Boolean.TRUE);
                            return true;
                        }
                    }
                    catch (IOException e)
                    {
                        RAS.exception(e, "Cannot lock " + lockFile.getPath() + ", going on without the lock");
                        RAS.exit(RASLevel.DEBUG_MID, Boolean.FALSE);
                        return false;
                    }
                }
            }
            if (System.currentTimeMillis() >= deadline)
            {
                RAS.traceText(RASLevel.LOG_ERR, "Timed out waiting for the lock " + lockFile.getPath()
                    + ", going on without it");
                RAS.exit(RASLevel.DEBUG_MID, Boolean.FALSE);
                return false;
            }
            if (!waitTraced)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "Waiting for the lock " + lockFile.getPath());
                waitTraced = true;
            }
            try
            {
                Thread.sleep(POLL_MS);
            }
            catch (InterruptedException e)
            {
                RAS.exception(e);
                Thread.currentThread().interrupt();
                RAS.exit(RASLevel.DEBUG_MID, Boolean.FALSE);
                return false;
            }
        }
    }

    /**
     * Opens the lock file and tries to lock it once.
     *
     * @return the holder, or null when another process holds the lock
     * @throws IOException when the lock file cannot be created or locked at all
     */
    private Holder tryToLock() throws IOException
    {
        File dir = lockFile.getParentFile();
        if (dir != null && !dir.isDirectory())
            dir.mkdirs();
        RandomAccessFile raf = new RandomAccessFile(lockFile, "rw");
        FileChannel channel = raf.getChannel();
        FileLock lock = null;
        try
        {
            lock = channel.tryLock();
        }
        catch (OverlappingFileLockException e)
        {
            // held by this JVM through a channel the registry does not know; treat as busy
            lock = null;
        }
        catch (IOException e)
        {
            raf.close();
            throw e;
        }
        if (lock == null)
        {
            raf.close();
            return null;
        }
        Holder holder = new Holder();
        holder.owner = Thread.currentThread();
        holder.count = 1;
        holder.file = raf;
        holder.channel = channel;
        holder.lock = lock;
        return holder;
    }

    /**
     * Releases the lock taken by attemptLock. Calling it again, or without the lock, does nothing.
     */
    public synchronized void releaseLock()
    {
        RAS.entry(RASLevel.DEBUG_MID, lockFile.getPath());
        if (!held)
        {
            RAS.exit(RASLevel.DEBUG_MID, "not held");
            return;
        }
        held = false;
        String key = keyOf(lockFile);
        synchronized (HELD)
        {
            Holder holder = HELD.get(key);
            if (holder != null)
            {
                holder.count--;
                if (holder.count <= 0)
                {
                    HELD.remove(key);
                    try
                    {
                        holder.lock.release();
                    }
                    catch (IOException e)
                    {
                        RAS.exception(e);
                    }
                    try
                    {
                        holder.file.close();
                    }
                    catch (IOException e)
                    {
                        RAS.exception(e);
                    }
                }
            }
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    private static String keyOf(File f)
    {
        try
        {
            return f.getCanonicalPath();
        }
        catch (IOException e)
        {
            return f.getAbsolutePath();
        }
    }
}
