/*
 * Runs one process-wide controller for a native peer-to-peer streaming engine reached through JNI,
 * and mirrors the engine's channel list into a local database. The caller sets the service with
 * setService and then calls start, which builds the helper objects once and queues a start task on
 * a single-thread command executor. The shared AtomicReference state tracks the lifecycle, from
 * DISCONNECTED through CHANNELS_LOADED, CHANNEL_STARTED and CHANNEL_READY; startChannel and
 * stopChannel move it with compareAndSet, and the native channel calls are guarded by lock and the
 * channelState counter. parseChannelList turns the engine's JSON into four collections, passes
 * them to updateDatabase to be persisted, and only then publishes them on the instance fields.
 * Several executors keep startup, callbacks, channel checks, status polls and refreshes on
 * separate threads, and the getters build loopback URLs from port.
 */
package com.alrerel.android.tv;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * INIT is the single instance, so every field below is shared process-wide; isDownloadComplete and
 * checkDownload call the native progress method through INIT rather than through this.
 */
public enum P2PServer {
    INIT;

    public final static String TAG = "P2PServer";

    /**
     * Each endpoint constant extends this loopback template, which still holds a %d placeholder;
     * the URL getters at the end of the enum fill it in with the current port.
     */
    private static final String BASE_URL = "http://127.0.0.1:%d";
    private static final String CHANNEL_LIST_URL = BASE_URL + "/channel_list";
    private static final String CHANNEL_STATUS_URL = BASE_URL + "/channel_status.json";
    private static final String REVERT_SEQUENCE_URL = BASE_URL + "/revert_sequence";
    private static final String PLAYLIST_URL = BASE_URL + "/playlist.m3u8";
    private static final String READINESS_URL = BASE_URL + "/readiness";
    private static final String NETWORK_WIFI_URL = BASE_URL + "/network_type/wifi";
    private static final String NETWORK_OTHER_URL = BASE_URL + "/network_type/other";

    /**
     * port starts at this value, and every URL getter formats with port, so the URLs point here
     * unless port is changed.
     */
    private static final int DEFAULT_PORT = 9001;

    /**
     * Bit flags that are ORed into logFlags: LOG_BASIC prints the parsed fields of each entry,
     * LOG_VERBOSE prints the raw JSON objects, and LOG_DUMP, together with LOG_BASIC, enables the
     * collection dump after updateDatabase.
     */
    private static final int LOG_NONE = 0;
    private static final int LOG_BASIC = 1 << 0;
    private static final int LOG_VERBOSE = 1 << 1;
    private static final int LOG_DUMP = 1 << 2;

    /**
     * Starting at LOG_NONE, every flag test in parseChannelList is false, so none of its
     * conditional logging runs unless this value is changed.
     */
    private static int logFlags = LOG_NONE;

    /**
     * Zero means the hash has not been computed, and initDeviceId returns early for any other
     * value. A UUID whose hashCode happens to be 0 cannot be told apart from unset, so it would be
     * recomputed on each call. The field is volatile so that a value written on one thread is seen
     * by the others.
     */
    protected volatile static int deviceHash = 0;

    /**
     * Held around every read and write of channelState in startChannel and stopChannel, so a
     * native channel start and stop cannot interleave.
     */
    public final Object lock = new Object(); //thread lock
    /**
     * Lifecycle state read by isRunning and moved by compareAndSet in startChannel and
     * stopChannel. A transition only happens when the current value matches what is expected, so
     * calls made in the wrong state are detected instead of overwriting it.
     */
    AtomicReference<ServerState> state = new AtomicReference<>(ServerState.DISCONNECTED);
    /**
     * A single thread runs the start, play-mode and channel-list refresh tasks one at a time, in
     * the order they were submitted.
     */
    ExecutorService commandExecutor = Executors.newSingleThreadExecutor();
    /**
     * Single-threaded, so StartupNotifyTask in startMonitoring cannot begin until RunningCheckTask
     * has finished.
     */
    ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
    /**
     * Tasks that check a started channel run here. The pool is swapped for a new one each time a
     * channel is stopped or restarted, because shutdownNow leaves a pool that refuses further
     * tasks.
     */
    ExecutorService channelExecutor = Executors.newCachedThreadPool();

    /**
     * Readiness checks and channel status polls share this one thread, so they never overlap and
     * run in the order they were queued.
     */
    private ExecutorService statusExecutor = Executors.newSingleThreadExecutor();
    /**
     * Stays null until scheduleRefresh creates it on first use.
     */
    private ExecutorService refreshExecutor = null;
    /**
     * Time of the last schedule sync in updateDatabase; while it is null, the next call always
     * syncs.
     */
    private Date lastSyncTime = null;

    int port = DEFAULT_PORT;
    Queue<P2PListener> listeners = new ConcurrentLinkedQueue<>();
    int appType;
    P2PService service = null;
    String dirPath;
    private String currentChannelId;
    private AppPaths appPaths;
    private PolicyChecker policyChecker;
    ChannelMonitor channelMonitor;
    private ServiceWatcher serviceWatcher;
    StreamServer streamServer;
    boolean started = false;
    boolean offline = false;
    /**
     * startChannel calls the native start only when this is 1 and then sets it to 2; stopChannel
     * calls the native stop only when it is 2 and then sets it back to 1. At its initial value of
     * 0, neither native call runs.
     */
    int channelState = 0;
    String tvAppDir;
    /**
     * These four fields stay null until the first successful parseChannelList, which replaces all
     * of them together at its end.
     */
    List<Channel> channels;
    List<Schedule> channelGroups;
    Map<String, ChannelInfo> channelMap;
    List<Program> programs;

    {
        // Holds the unknown app type until start reads the real one through Utils.getAppType.
        appType = AppType.eUnknownApp.getValue();
    }

    {
        // An empty dirPath means start has not run yet; startDownload refuses to create downloads
        // while it is empty.
        dirPath = "";
        appPaths = null;
        policyChecker = null;
        channelMonitor = null;
        serviceWatcher = null;
        streamServer = null;
    }

    /**
     * Computes deviceHash at most once per process. A UUID saved in preferences wins; otherwise a
     * name-based UUID is derived from ANDROID_ID, so the same device gives the same hash on every
     * run. This method reads the device_id preference but never writes it.
     */
    public void initDeviceId(Context context) {
        if (deviceHash != 0)
            return;

        SharedPreferences preferences = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        String savedDeviceId = preferences.getString("device_id", null);

        UUID deviceUuid;
        if (savedDeviceId != null) {
            // UUID.fromString throws IllegalArgumentException when the saved text is not in UUID
            // form, and this method does not catch it.
            deviceUuid = UUID.fromString(savedDeviceId);
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            try {
                // nameUUIDFromBytes builds a version-3 UUID from an MD5 digest of the bytes, so
                // equal input always gives an equal UUID. The catch branch runs only if the
                // platform rejects the charset name and falls back to fixed bytes.
                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
            } catch (UnsupportedEncodingException ex) {
                deviceUuid = UUID.nameUUIDFromBytes("9774d56d682e549c".getBytes());
            }
        }

        // UUID.hashCode folds the 128-bit value into a 32-bit int by XORing its halves.
        deviceHash = deviceUuid.hashCode();
    }

    /**
     * Must be called before start, because start and initDeviceId dereference service right away.
     */
    public void setService(P2PService p2pService) {
        this.service = p2pService;
    }

    /**
     * Order matters: the device id, files directory, app type and tvapps path are set before the
     * helpers and the start task use them. Each helper is built and started only while its field
     * is null, so calling start again does not create duplicates. The start task is queued only
     * while the state is DISCONNECTED.
     */
    public void start() {
        initDeviceId(service);
        dirPath = service.getFilesDir().getAbsolutePath();
        appType = Utils.getAppType(service);
        tvAppDir = dirPath + "/tvapps/";

        if (appPaths == null) {
            appPaths = new AppPaths(service);
            appPaths.start();
        }
        if (policyChecker == null) {
            policyChecker = new PolicyChecker(service);
            policyChecker.start();
        }
        if (channelMonitor == null) {
            channelMonitor = new ChannelMonitor(service);
            channelMonitor.start();
        }
        if (serviceWatcher == null) {
            serviceWatcher = new ServiceWatcher(service);
            serviceWatcher.start();
        }

        if (!isRunning()) {
            // Going through commandExecutor means the start runs after any command that was queued
            // earlier and before any queued later.
            commandExecutor.submit(new ServiceStartTask(this));
        } else {
            Log.d(TAG, "P2PServer is already running");
        }
    }

    /**
     * The call is ignored while the server is not running. Each mode queues its task on
     * commandExecutor, so mode changes apply in the order they were requested; any mode besides
     * NORMAL and SAVE does nothing.
     */
    public void setPlayMode(final PlayMode playMode) {
        if (isRunning()) {
            Log.d(TAG, "mode changed into " + playMode);
            switch (playMode) {
                case NORMAL:
                    commandExecutor.execute(new NormalModeTask(this));
                    break;

                case SAVE:
                    commandExecutor.execute(new SaveModeTask(this));
                    break;

                default:
                    break;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void startMonitoring() {
        // Both tasks use the same single-thread executor, so by the time the notify task starts,
        // the future it was given is already complete.
        Future result = callbackExecutor.submit(new RunningCheckTask(this));
        callbackExecutor.submit(new StartupNotifyTask(this, result));
    }

    /**
     * A null listener is ignored, and a listener already in the queue (by equals) is not added a
     * second time.
     */
    public void addListener(P2PListener listener) {
        try {
            if ((listener != null) && !listeners.contains(listener))
                listeners.add(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results are built in local collections and assigned to the fields only at the end, so
     * readers see either the old or the new data and never a half-built list. The top-level JSON
     * must be an array, otherwise JSONException is thrown; if TextConverter cannot be loaded, the
     * method returns and nothing changes.
     */
    public void parseChannelList(String response) throws JSONException {
        JSONArray channelArray = new JSONArray(response);
        List<Channel> channels = new ArrayList<>();
        List<Schedule> channelGroups = new ArrayList<>();
        Map<String, ChannelInfo> channelMap = new LinkedHashMap<>();
        List<Program> programs = new ArrayList<>();
        int totalChannelCount = channelArray.length();
        Pattern programPattern = null;
        SimpleDateFormat programDateFormat = null;

        TextConverter textConverter;
        try {
            textConverter = TextConverter.getInstance();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Log.i(TAG, "parseJSONStream handle channel list response.");

        for (int i = 0; i < totalChannelCount; i++) {
            // optJSONObject returns null for entries that are not objects, and those entries are
            // skipped.
            JSONObject channelObj = channelArray.optJSONObject(i);
            if (channelObj != null) {
                Channel myChannel = new Channel(); //channel list
                Schedule channelGroup = new Schedule(); //schedule data
                // optString returns "" for a missing key, so none of these strings are null, and
                // the equals("") checks below depend on that.
                String channelId = channelObj.optString("id");
                String channelName = channelObj.optString("name");
                String channelDescription = channelObj.optString("description");
                String channelCategory = channelObj.optString("list");
                String channelScheduleName = channelObj.optString("schedule_name");
                String channelSdPoster = channelObj.optString("sdposter");
                String channelHdPoster = channelObj.optString("hdposter");
                JSONArray channelSchedule = channelObj.optJSONArray("schedule");
                boolean isScheduleNameExist = false;

                if ((logFlags & LOG_VERBOSE) != 0)
                    Log.i(TAG, "channelObj = " + channelObj);

                if ((logFlags & LOG_BASIC) != 0)
                    Log.i(TAG, "id = " + channelId + ", name = " + channelName + ", list = " + channelCategory + ", schedule_name = " + channelScheduleName + ", sdposter = " + channelSdPoster + ", hdposter = " + channelHdPoster);

                // Schedules are de-duplicated by schedule_name: only the first channel with a
                // given name supplies its items, and later channels with the same name add
                // nothing.
                for (Schedule existingGroup : channelGroups) {
                    if (existingGroup.getName().equals(channelScheduleName)) {
                        isScheduleNameExist = true;
                        break;
                    }
                }
                // A schedule needs a non-empty name and a schedule array. For example, an entry
                // with schedule_name "ny" and three items creates one group in the New York zone
                // with three items.
                if (!channelScheduleName.equals("") && channelSchedule != null && !isScheduleNameExist) {
                    channelGroup.reset();
                    channelGroup.setName(channelScheduleName);

                    int totalScheduleCount = channelSchedule.length();
                    // Only the listed short names have a zone; any other name, such as "eu", falls
                    // to UTC.
                    if ("sf".equals(channelScheduleName))
                        channelGroup.setTimeZone("America/Los_Angeles");
                    else if ("ny".equals(channelScheduleName))
                        channelGroup.setTimeZone("America/New_York");
                    else if ("ap".equals(channelScheduleName))
                        channelGroup.setTimeZone("Asia/Taipei");
                    else if ("ch".equals(channelScheduleName) || "cn".equals(channelScheduleName))
                        channelGroup.setTimeZone("Asia/Shanghai");
                    else
                        channelGroup.setTimeZone("UTC");

                    for (int j = 0; j < totalScheduleCount; j++) {
                        JSONObject scheduleObj = channelSchedule.optJSONObject(j);
                        if (scheduleObj != null) {
                            String scheduleTime = scheduleObj.optString("timea");
                            // Every occurrence of the time text is removed from the title, which
                            // is then trimmed; with timea "08:00" and title "08:00 News", the
                            // stored title is "News".
                            String scheduleTitle = scheduleObj.optString("title").replace(scheduleTime, "").trim();

                            if ((logFlags & LOG_VERBOSE) != 0)
                                Log.i(TAG, "scheduleObj = " + scheduleObj);

                            if ((logFlags & LOG_BASIC) != 0)
                                Log.i(TAG, "timea = " + scheduleTime + ", title = " + scheduleTitle);

                            ScheduleItem schedule = new ScheduleItem();
                            schedule.setTime(scheduleTime);
                            schedule.setTitle(scheduleTitle);
                            channelGroup.addItem(schedule);
                        }

                    }
                    channelGroups.add(channelGroup);
                }

                // IDs starting with "NTD:", compared after converting to upper case, become live
                // channels. Every other entry feeds the category tree and, when its id differs
                // from its category, the program list.
                if (channelId.toUpperCase(Locale.getDefault()).startsWith("NTD:")) {
                    // Set up the channel and add into channel vector
                    myChannel.setP2pId(channelId);

                    String channelQuality = "SD";
                    String channelNameFinal = "";
                    // Tags are checked in the order HD, HQ, SD, LD, and only the first match is
                    // removed, in upper and lower case, where no other Latin letter touches it. For
                    // example, "News HD" becomes name "News" with quality "HD", and "World" keeps
                    // its "ld". A name with none of these tags defaults to "SD".
                    if (channelName.matches(".*(?<![A-Za-z])(HD|hd)(?![A-Za-z]).*")) {
                        channelQuality = "HD";
                        // Only all-upper or all-lower tags match, so "Hd" stays in the name.
                        // Spaces inside the name are kept, so "News HD Plus" becomes "News  Plus"
                        // with two spaces.
                        channelName = channelName.replaceAll("(?<![A-Za-z])HD(?![A-Za-z])", "");
                        channelName = channelName.replaceAll("(?<![A-Za-z])hd(?![A-Za-z])", "");
                        channelNameFinal = channelName.trim();
                    } else if (channelName.matches(".*(?<![A-Za-z])(HQ|hq)(?![A-Za-z]).*")) {
                        channelQuality = "HQ";
                        channelName = channelName.replaceAll("(?<![A-Za-z])HQ(?![A-Za-z])", "");
                        channelName = channelName.replaceAll("(?<![A-Za-z])hq(?![A-Za-z])", "");
                        channelNameFinal = channelName.trim();
                    } else if (channelName.matches(".*(?<![A-Za-z])(SD|sd)(?![A-Za-z]).*")) {
                        channelQuality = "SD";
                        channelName = channelName.replaceAll("(?<![A-Za-z])SD(?![A-Za-z])", "");
                        channelName = channelName.replaceAll("(?<![A-Za-z])sd(?![A-Za-z])", "");
                        channelNameFinal = channelName.trim();
                    } else if (channelName.matches(".*(?<![A-Za-z])(LD|ld)(?![A-Za-z]).*")) {
                        channelQuality = "LD";
                        channelName = channelName.replaceAll("(?<![A-Za-z])LD(?![A-Za-z])", "");
                        channelName = channelName.replaceAll("(?<![A-Za-z])ld(?![A-Za-z])", "");
                        channelNameFinal = channelName.trim();
                    } else {
                        channelQuality = "SD";
                        channelNameFinal = channelName.trim();
                    }
                    myChannel.setName(channelNameFinal);
                    myChannel.setQuality(channelQuality);
                    myChannel.setDescription(channelDescription);
                    myChannel.setScheduleName(channelScheduleName);
                    channels.add(myChannel);
                } else {
                    // The id and category are normalized before use, so the map keys and the
                    // comparisons between id and category both use converted text.
                    String normalizedId = textConverter.convert(channelId);
                    String normalizedCategory = textConverter.convert(channelCategory);
                    String[] splitCategory = normalizedCategory.split(":");
                    String parent = "";
                    String left = "";
                    String current = "";

                    // Each pass adds one more segment to the path. For "A:B:C", current becomes
                    // "A", then "A:B", then "A:B:C", while parent goes "", then "A", then "A:B".
                    // Every prefix gets exactly one node in channelMap, and a node that already
                    // exists is reused.
                    for (String categoryPart : splitCategory) {
                        if (current.equals("")) {
                            current = categoryPart;
                        } else {
                            current = current + ":" + categoryPart;
                        }

                        // An empty previous part keeps the parent path unchanged
                        if (!left.equals("")) {
                            if (parent.equals("")) {
                                parent = left;
                            } else {
                                parent = parent + ":" + left;
                            }
                        }

                        if (channelMap.containsKey(current)) {
                            // An entry whose id equals its own category stands for the category
                            // itself, so its posters go onto the node for the full path only.
                            // Putting the same node back under the same key leaves the map order
                            // unchanged.
                            if (normalizedId.equals(normalizedCategory) && normalizedCategory.equals(current)) {
                                ChannelInfo categoryNode = channelMap.get(current);
                                categoryNode.setSdPoster(channelSdPoster);
                                categoryNode.setHdPoster(channelHdPoster);
                                channelMap.put(current, categoryNode);
                            }
                        } else {
                            ChannelInfo categoryNode = new ChannelInfo();
                            categoryNode.reset();
                            categoryNode.setParentPath(parent);
                            categoryNode.setName(categoryPart);
                            categoryNode.setPath(current);
                            if (normalizedId.equals(normalizedCategory) && normalizedCategory.equals(current)) {
                                categoryNode.setSdPoster(channelSdPoster);
                                categoryNode.setHdPoster(channelHdPoster);
                            }
                            channelMap.put(current, categoryNode);
                        }

                        left = categoryPart;
                    }
                    // Entries whose id differs from their category become programs filed under
                    // that category path.
                    if (!normalizedId.equals(normalizedCategory)) {
                        String normalizedName = textConverter.convert(channelName);
                        Program program = new Program();
                        program.reset();
                        program.setP2pId(normalizedId);
                        program.setCategory(normalizedCategory);
                        program.setName(normalizedName);
                        program.setSdPoster(channelSdPoster);
                        program.setHdPoster(channelHdPoster);
                        // The start time defaults to now, in seconds since the epoch, and is
                        // replaced only when the name contains a timestamp.
                        long now = System.currentTimeMillis() / 1000L;
                        program.setStartTime(now);

                        // The pattern and the date format are created once per call and only when
                        // the first program appears. The greedy ".* " prefix means that when a
                        // name holds several timestamps, the last one preceded by a space is
                        // captured.
                        if (programPattern == null)
                            programPattern = Pattern.compile(".* ([0-9]{1,2}/[0-9]{1,2}/[0-9]{4} [0-9]{2}:[0-9]{2} (AM|PM))");

                        if (programDateFormat == null)
                            programDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);

                        try {
                            Matcher matcher = programPattern.matcher(normalizedName);
                            if (matcher.find()) {
                                String matched = matcher.group(1);
                                // SimpleDateFormat parses in the device's default time zone, and
                                // dividing by 1000 turns milliseconds into seconds to match the
                                // default above.
                                program.setStartTime(programDateFormat.parse(matched).getTime() / 1000L);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        program.setUpdateTime(now);
                        programs.add(program);
                    }
                }
            }
        }

        // Persisting happens before the fields are published. updateDatabase sets database ids on
        // these objects and refills channelGroups with the schedules it reads back, so the
        // published schedule list comes from the database.
        updateDatabase(channels, channelGroups, channelMap, programs);

        // A dump runs when either LOG_DUMP or LOG_BASIC is set.
        if ((logFlags & (LOG_DUMP | LOG_BASIC)) != 0) {
            Log.i(TAG, "after updateDatabase: ");
            Log.i(TAG, channels.toString());

            for (Schedule channelSchedule : channelGroups) {
                channelSchedule.logContents();
            }

            Log.i(TAG, channelMap.toString());
            Log.i(TAG, programs.toString());
        }

        this.channels = channels;
        this.channelGroups = channelGroups;
        this.channelMap = channelMap;
        this.programs = programs;
    }

    /**
     * With offline set, the state checks are skipped and the state is not changed. Otherwise there
     * are four paths. The same channel while started only restarts the channel pool. The same
     * channel while ready only notifies listeners. Another channel while started or ready is
     * stopped first and the state then moves to CHANNEL_STARTED. In any other state, the call only
     * goes ahead if the state was CHANNELS_LOADED.
     */
    public void startChannel(final String p2pID, final boolean offline) {
        if (!offline) {
            // Make sure we are in a state that allows starting a channel
            if (this.state.get() == ServerState.CHANNEL_STARTED) {
                // When the state is CHANNEL_STARTED or CHANNEL_READY, currentChannelId must be
                // non-null, or equals throws NullPointerException.
                if (this.currentChannelId.equals(p2pID)) {
                    // Same channel: restart the channel thread pool
                    this.channelExecutor.shutdownNow();
                    this.channelExecutor = Executors.newCachedThreadPool();
                } else {
                    stopChannel(offline);
                    // stopChannel has just moved the state back to CHANNELS_LOADED, so this
                    // compareAndSet fails only if another thread changed the state in between.
                    if (!this.state.compareAndSet(ServerState.CHANNELS_LOADED, ServerState.CHANNEL_STARTED)) {
                        Log.w(TAG, "startChannel in the wrong state");
                        return;
                    }
                    // The old id is cleared here; the new id is recorded only if the native start
                    // below actually runs.
                    this.currentChannelId = null;
                }
            } else if (this.state.get() == ServerState.CHANNEL_READY) {
                if (this.currentChannelId.equals(p2pID)) {
                    // The channel is already ready, so listeners are told again and no native call
                    // or check task is started.
                    for (P2PListener listener : this.listeners) {
                        listener.onChannelReady();
                    }
                    return;
                }
                stopChannel(offline);
                if (!this.state.compareAndSet(ServerState.CHANNELS_LOADED, ServerState.CHANNEL_STARTED)) {
                    Log.w(TAG, "startChannel in the wrong state");
                    return;
                }
                this.currentChannelId = null;
            } else {
                if (!this.state.compareAndSet(ServerState.CHANNELS_LOADED, ServerState.CHANNEL_STARTED)) {
                    Log.w(TAG, "startChannel in the wrong state");
                    return;
                }
            }
        }

        Log.d(TAG, "start" + (offline ? " offline" : "") + " p2p_id = " + p2pID);
        synchronized (lock) {
            // The native start runs only when channelState is 1. Otherwise currentChannelId keeps
            // whatever value it had, and the check tasks below are still queued.
            if (channelState == 1) {
                Log.d(TAG, "StartP2pChannel start");
                StartP2pChannel(p2pID, offline);
                channelState = 2;
                currentChannelId = p2pID;
                Log.d(TAG, "StartP2pChannel end");
            }
        }

        // A cached pool may run these two tasks at the same time, so the notify task relies on the
        // future it is given to learn the check's outcome.
        Future future = this.channelExecutor.submit(new ChannelStartCheckTask(this));
        this.channelExecutor.submit(new ChannelStartNotifyTask(this, future, offline));
    }

    /**
     * Synchronized on the enum instance, so two calls never write to the database at the same
     * time. Channels are always synced. Schedules are synced only when the interval has passed.
     * Categories and programs are synced unless the app is schedule-only. In every pass, rows that
     * are missing from the new data are deleted.
     */
    public synchronized void updateDatabase(List<Channel> channels, List<Schedule> channelGroups, Map<String, ChannelInfo> channelMap, List<Program> programs) {
        boolean existed;
        Database db = Database.getInstance(service);
        Date now = new Date();
        TextConverter textConverter;

        try {
            textConverter = TextConverter.getInstance();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Load existing data
        List<Channel> existingChannels = db.getChannels();
        List<Schedule> existingSchedules = db.getSchedules(false);

        // Update Channels...
        for (Channel channel : channels) {
            existed = false;
            for (Channel existingChannel : existingChannels) {
                // Matching is by p2pId only, with a linear scan of the stored channels for each
                // incoming one.
                if (channel.getP2pId().compareTo(existingChannel.getP2pId()) != 0)
                    continue;

                existed = true;
                String normalizedName = textConverter.convert(channel.getName());
                String normalizedDescription = textConverter.convert(channel.getDescription());
                // Stored names and descriptions are already normalized, so the incoming ones are
                // converted before comparing. A row is updated only when at least one of the four
                // fields differs.
                if (!(normalizedName.compareTo(existingChannel.getName()) == 0 &&
                        channel.getQuality().compareTo(existingChannel.getQuality()) == 0 &&
                        normalizedDescription.compareTo(existingChannel.getDescription()) == 0 &&
                        channel.getScheduleName().compareTo(existingChannel.getScheduleName()) == 0)) {
                    existingChannel.setName(normalizedName);
                    existingChannel.setQuality(channel.getQuality());
                    existingChannel.setDescription(normalizedDescription);
                    existingChannel.setScheduleName(channel.getScheduleName());
                    db.updateChannel(existingChannel);
                }

                // The incoming channel takes the row id of the stored one, whether or not anything
                // changed.
                channel.setId(existingChannel.getId());
                break;
            }

            if (!existed) {
                // New channel. Set readable Name and Description
                channel.setName(textConverter.convert(channel.getName()));
                channel.setDescription(textConverter.convert(channel.getDescription()));
                // A negative id from insertChannel leaves the channel's id untouched.
                long id = db.insertChannel(channel);
                if (id >= 0L) {
                    channel.setId(id);
                }
            }
        }

        // Any stored channel whose p2pId no longer appears in the new list is deleted.
        for (Channel existingChannel : existingChannels) {
            existed = false;
            for (Channel remoteChannel : channels) {
                if (remoteChannel.getP2pId().compareTo(existingChannel.getP2pId()) == 0) {
                    existed = true;
                    break;
                }
            }
            // Delete Channel if it does not exist any longer
            if (!existed) {
                db.deleteChannel(existingChannel.getId());
            }
        }

        // Update Schedules...
        // Schedules are synced at most every five minutes.
        final long minSyncInterval = 5L/*minutes*/ * 60 * 1000/*millis*/;

        // For example, a sync at minute 0 is followed by a skip at minute 3 and another sync at
        // minute 6. lastSyncTime moves only when a sync actually runs.
        if (this.lastSyncTime == null || now.getTime() - this.lastSyncTime.getTime() > minSyncInterval) {
            for (Schedule schedule : channelGroups) {
                String normalizedName = textConverter.convert(schedule.getName());
                existed = false;
                for (Schedule existingSchedule : existingSchedules) {
                    if (normalizedName.compareTo(existingSchedule.getName()) == 0) {
                        existed = true;
                        String normalizedTimeZone = textConverter.convert(schedule.getTimeZone());
                        if (normalizedTimeZone.compareTo(existingSchedule.getTimeZone()) != 0) {
                            existingSchedule.setTimeZone(normalizedTimeZone);
                            db.updateSchedule(existingSchedule);
                        }

                        // The items of an existing schedule are always deleted and inserted again,
                        // so item ids change on every sync even when nothing else does.
                        db.deleteScheduleItems(existingSchedule.getId());
                        schedule.setId(existingSchedule.getId());
                        schedule.setName(normalizedName);
                        break;
                    }
                }

                // Handle new schedule entity
                if (!existed) {
                    schedule.setName(normalizedName);
                    schedule.setTimeZone(textConverter.convert(schedule.getTimeZone()));
                    long id = db.insertSchedule(schedule);
                    if (id >= 0) {
                        schedule.setId(id);
                    }
                }

                // Save schedule items
                long scheduleId = schedule.getId();
                // Items are saved only when the schedule has a non-negative id, which is not the
                // case after a failed insert.
                if (scheduleId >= 0L) {
                    for (ScheduleItem scheduleItem : schedule.getItems()) {
                        scheduleItem.setScheduleId(scheduleId);
                        scheduleItem.setTitle(textConverter.convert(scheduleItem.getTitle()));
                        long id = db.insertScheduleItem(scheduleItem);
                        if (id >= 0L) {
                            scheduleItem.setId(id);
                        }
                    }
                }
            }

            // Delete obsolete schedules
            for (Schedule existingSchedule : existingSchedules) {
                existed = false;
                for (Schedule schedule : channelGroups) {
                    // Incoming names were normalized above, so they are compared with the stored
                    // names on equal terms.
                    if (schedule.getName().compareTo(existingSchedule.getName()) == 0) {
                        existed = true;
                        break;
                    }
                }

                if (!existed) {
                    db.deleteScheduleItems(existingSchedule.getId());
                    db.deleteSchedule(existingSchedule.getId());
                }
            }

            this.lastSyncTime = new Date();
        }

        // Reload updated schedules
        List<Schedule> savedSchedules = db.getSchedules(true);
        channelGroups.clear();
        channelGroups.addAll(savedSchedules);
        // In schedule-only mode, categories and programs are not touched and the channelMap and
        // programs arguments keep no database ids.
        if (Utils.isScheduleOnly()) {
            db.close();
        } else {
            // Load Channel Categories
            int sortOrder = 0;
            Map<String, ChannelInfo> existingCategoryMap = db.getCategories();
            List<Program> existingPrograms = db.getPrograms();
            // Update or insert categories
            for (Map.Entry<String, ChannelInfo> entry : channelMap.entrySet()) {
                String key = entry.getKey();
                ChannelInfo value = entry.getValue();
                existed = false;

                ChannelInfo existingCategory;
                if (existingCategoryMap.containsKey(key)) {
                    existed = true;
                    existingCategory = existingCategoryMap.get(key);
                    // Update the stored category
                    existingCategory.setLabel(value.getLabel());
                    existingCategory.setPath(value.getPath());
                    existingCategory.setName(value.getName());
                    existingCategory.setHdPoster(value.getHdPoster());
                    existingCategory.setSdPoster(value.getSdPoster());
                    existingCategory.setSortOrder(sortOrder);

                    // A parent path is always inserted into channelMap before its children, so its
                    // node has already received its id by the time a child looks it up. For
                    // example, "A" gets its id before "A:B" reads it. An empty or unknown parent
                    // maps to -1.
                    String parentPath = value.getParentPath();
                    if (parentPath.equals("")) {
                        existingCategory.setParentId(-1L);
                    } else if (channelMap.containsKey(parentPath)) {
                        existingCategory.setParentId(channelMap.get(parentPath).getId());
                    } else {
                        existingCategory.setParentId(-1L);
                    }

                    db.updateCategory(existingCategory);
                    value.setId(existingCategory.getId());
                    value.setParentId(existingCategory.getParentId());
                    value.setSortOrder(sortOrder);
                    sortOrder++;
                }

                if (!existed) {
                    // Save new category
                    String parentPath = value.getParentPath();
                    if (parentPath.equals("")) {
                        value.setParentId(-1L);
                    } else if (channelMap.containsKey(parentPath)) {
                        value.setParentId(channelMap.get(parentPath).getId());
                    } else {
                        value.setParentId(-1L);
                    }

                    value.setSortOrder(sortOrder);
                    sortOrder++;
                    long id = db.insertCategory(value);
                    if (id >= 0L) {
                        value.setId(id);
                    }
                }
            }

            // Delete obsolete categories
            for (Map.Entry<String, ChannelInfo> entry : existingCategoryMap.entrySet()) {
                String k = entry.getKey();
                ChannelInfo value = entry.getValue();
                if (!channelMap.containsKey(k)) {
                    db.deleteCategory(value.getId());
                }
            }

            // Update and Insert Programs
            for (Program program : programs) {
                // A program whose category path is unknown keeps group_id at -1 and is neither
                // inserted nor updated.
                long group_id = -1L;
                existed = false;
                String category = program.getCategory();
                if (!category.equals("") && channelMap.containsKey(category)) {
                    group_id = channelMap.get(category).getId();
                }

                for (Program existingProgram : existingPrograms) {
                    if (program.getP2pId().compareTo(existingProgram.getP2pId()) == 0) {
                        existed = true;
                        // A stored program whose category is no longer known is matched but not
                        // updated, and it is removed by the delete pass below.
                        if (group_id != -1L) {
                            existingProgram.setName(program.getName());
                            existingProgram.setUpdateTime(program.getUpdateTime());
                            existingProgram.setStartTime(program.getStartTime());
                            existingProgram.setGroupId(group_id);
                            db.updateProgram(existingProgram);
                            program.setGroupId(group_id);
                            program.setId(existingProgram.getId());
                            existed = true;
                        }
                        break;
                    }
                }

                if (!existed && group_id != -1L) {
                    program.setGroupId(group_id);
                    long id = db.insertProgram(program);
                    if (id >= 0L) {
                        program.setId(id);
                    }
                }
            }

            // Delete Obsolete Programs
            for (Program existingProgram : existingPrograms) {
                existed = false;
                for (Program program : programs) {
                    String category = program.getCategory();
                    // A stored program is kept only if the same p2pId is present and its category
                    // resolves. For example, an id whose category path disappeared is deleted even
                    // though it is still in the list.
                    if ((program.getP2pId().compareTo(existingProgram.getP2pId()) == 0) && (!category.equals("")) && channelMap.containsKey(category)) {
                        existed = true;
                        break;
                    }
                }

                if (!existed) {
                    db.deleteProgram(existingProgram.getId());
                }
            }

            db.close();
        }
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isOffline() {
        return this.offline;
    }

    /**
     * The steps run in order: cancel the native download, then delete the file, then remove the
     * database row. A failure at one step stops the later ones. A file that is already missing
     * counts as deleted, and the row is still removed.
     */
    public boolean deleteDownload(Download download) {
        boolean deleted = false;

        if (this.service == null) {
            Log.e(TAG, "mP2PService is not ready");
        } else {
            // Grab db
            Database db = Database.getInstance(this.service);

            // Cancel the native download
            if (!CancelDownload(download.getP2pId())) {
                Log.e(TAG, "CancelDownload failed");
            } else {
                // delete file
                File file = new File(download.getFilePath());
                if (file.exists() && file.isFile() && !file.delete()) {
                    Log.e(TAG, "delete file " + file + " failed");
                } else {
                    // Remove database entry
                    db.deleteDownload(download.getId());
                    db.close();
                    deleted = true;
                }
            }
        }

        return deleted;
    }

    /**
     * Until start has created the policy checker, every channel is allowed.
     */
    public boolean filterChannel(final String channelId, final ChannelMode mode) {
        boolean allowed;
        if (this.policyChecker == null) {
            allowed = true;
        } else {
            allowed = this.policyChecker.isAllowed(channelId, mode);
        }
        return allowed;
    }

    /**
     * Must run before any native method below is called, or that call throws UnsatisfiedLinkError.
     * Each library is loaded in the listed order, and loadLibrary throws UnsatisfiedLinkError if
     * one cannot be found.
     */
    public void loadNativeLibraries() {
        Log.d(TAG, "JNI libraries loading");

        System.loadLibrary("common");
        System.loadLibrary("jsoncpp");
        System.loadLibrary("passor");
        System.loadLibrary("policy_lib");
        System.loadLibrary("zippoStation");

        Log.d(TAG, "JNI libraries loaded");
    }

    /**
     * Null is ignored. Removing a listener that is not registered has no effect.
     */
    public void removeListener(P2PListener listener) {
        try {
            if (listener != null)
                listeners.remove(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both compareAndSet calls are tried, so either STARTED or READY falls back to
     * CHANNELS_LOADED, and any other state is left as it is. Offline stops leave the state alone.
     */
    public void stopChannel(final boolean offline) {
        if (!offline) {
            this.state.compareAndSet(ServerState.CHANNEL_STARTED, ServerState.CHANNELS_LOADED);
            this.state.compareAndSet(ServerState.CHANNEL_READY, ServerState.CHANNELS_LOADED);
        }

        // Shutdown channel thread pool
        this.channelExecutor.shutdownNow();
        this.channelExecutor = Executors.newCachedThreadPool();

        synchronized (lock) {
            if (channelState == 2) {
                Log.d(TAG, "StopP2pChannel start");
                StopP2pChannel();
                channelState = 1;
                Log.d(TAG, "StopP2pChannel end");
            }
        }
    }

    /**
     * The cache is valid only if the saved versionname equals the installed versionName and,
     * unless hash checking is disabled, the hash file verifies against the saved hash. A version
     * or hash mismatch clears every preference in the file and deletes the hash file, and any
     * exception, such as an unknown package name, yields false.
     */
    public boolean isCacheValid(Context context) {
        boolean result = false;

        try {
            SharedPreferences preferences = context.getSharedPreferences(AppPaths.getPreferencesName(), Context.MODE_PRIVATE);
            if (preferences.contains("versionname")) {
                String key = "versionname";

                // Validate File Path
                String path = context.getFilesDir().getAbsolutePath();
                String file = AppPaths.getHashFileName();

                File hashFile = new File(path, file);

                String lastVersion = preferences.getString(key, "");
                String currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

                if (currentVersion.compareTo(lastVersion) != 0) {
                    // commit writes the change synchronously, so the cleared preferences are on
                    // disk before the method returns.
                    preferences.edit().clear().commit();
                    if (hashFile.exists())
                        hashFile.delete();
                } else if (Utils.isHashCheckDisabled(context)) {
                    result = true;
                } else {
                    key = "hash";
                    JSONObject hashContentJSON = new JSONObject();

                    // Validate application files by content hash
                    hashContentJSON.put(key, preferences.getString(key, ""));
                    if (Utils.verifyFileHash(context, hashFile, hashContentJSON)) {
                        result = true;
                    } else {
                        preferences.edit().clear().commit();
                        if (hashFile.exists())
                            hashFile.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean isDownloadComplete(Download download) {
        // A progress of 100 or more counts as complete, and the failure value -1 counts as
        // incomplete.
        return INIT.GetDownloadProgress(download.getP2pId()) >= 100d;
    }

    /**
     * Returns false only when the service is missing, dirPath is empty or the insert fails. It
     * returns true when a download for the id already exists, and also when no program matches the
     * id, in which case nothing is inserted.
     */
    public boolean startDownload(String channelId) {
        boolean result = true;
        boolean existed;
        // Grab server state
        if (this.service == null) {
            Log.e(TAG, "mP2PService is not ready");
            result = false;
        } else {
            // grab db
            Database db = Database.getInstance(this.service);

            // Check if channel is already downloaded
            if (db.getDownloadByP2pId(channelId) != null) {
                db.close();
            }

            // Check invalid service state
            else if (this.dirPath.equals("")) {
                Log.e(TAG, "mDirPath is empty");
                db.close();
                result = false;
            } else {
                if (db.getProgramByP2pId(channelId) != null) {

                    // Create new database entry
                    Download downloadTask = new Download();

                    long now = System.currentTimeMillis() / 1000L;
                    String path;
                    // The loop draws random UUID names until one is found that is neither recorded
                    // in the database nor present on disk, so each download gets its own file
                    // path.
                    do {
                        String uuid = UUID.randomUUID().toString();
                        path = this.dirPath + File.separator + "download-" + uuid + ".mp4";
                        File file = new File(path);
                        existed = true;
                        if (db.getDownloadByPath(path) == null && !file.exists()) {
                            existed = false;
                        }
                    } while (existed);
                    downloadTask.setP2pId(channelId);
                    downloadTask.setStatus(1L);
                    downloadTask.setType(1L);
                    downloadTask.setUpdatedTime(now);
                    downloadTask.setCreatedTime(now);
                    downloadTask.setFilePath(path);
                    long id = db.insertDownload(downloadTask);
                    // On a failed insert, the database is closed before the early return, the same
                    // as on the other exits.
                    if (id < 0) {
                        Log.e(TAG, "id < 0");
                        db.close();
                        return false;
                    }
                }
                db.close();
            }
        }

        return result;
    }

    // START: Native Methods
    public native String StartP2pService(final String dirPath, final int port, final int appType, final String tvAppDir, final boolean offline);

    public native String StopP2pService();

    /**
     * Called only from startChannel while lock is held and channelState is 1.
     */
    public native String StartP2pChannel(final String p2pId, final boolean offline);

    /**
     * Called only from stopChannel while lock is held and channelState is 2.
     */
    public native String StopP2pChannel();

    public native int GetHlsServerPort();

    public native String TestUPNP();

    public native boolean IsP2pLoggedIn();

    public native boolean IsChannelListComplete();

    /**
     * The response bytes go into the wrapper that is passed in, and the boolean reports success.
     */
    public native boolean GetResource(final String url, final ByteArrayWrapper outData);

    /**
     * checkDownload treats -1 as a failure, and isDownloadComplete treats 100 or more as finished.
     */
    public native double GetDownloadProgress(final String channelId);

    public native boolean CancelDownload(String channelId);

    public native boolean DownloadVodOffline(String channelId);

    public native boolean ExportVodVideo(final String channelId, final String targetPath);

    // END: Native Methods

    public boolean checkDownload(Download download) {
        boolean result = true;
        // Only exactly -1 counts as a failure; any other value, including other negative numbers,
        // returns true.
        double progress = INIT.GetDownloadProgress(download.getP2pId());
        Log.i(TAG, "call GetDownloadProgress(DownloadChannelID = " + download.getP2pId() + ", ...) return progress = " + String.format("%.2f", progress));
        // check progress
        if (progress == -1) {
            Log.e(TAG, "Failed to download channel=" + download.getP2pId());
            result = false;
        }

        return result;
    }

    public void scheduleRefresh() {
        // The executor is created on first use; channel list loads then run one at a time on this
        // thread, apart from commandExecutor.
        if (this.refreshExecutor == null)
            this.refreshExecutor = Executors.newSingleThreadExecutor();

        this.refreshExecutor.submit(new ChannelListLoadTask(this));
    }

    public void refreshChannels() {
        // Queued behind any pending start or mode tasks on the command thread.
        this.commandExecutor.submit(new ChannelListRefreshTask(this));
    }

    public void checkReadiness() {
        // Uses the same thread as pollChannelStatus, so readiness checks and status polls take
        // turns.
        this.statusExecutor.submit(new ReadinessCheckTask(this));
    }

    public void pollChannelStatus() {
        this.statusExecutor.submit(new ChannelStatusPollTask(this));
    }

    public boolean isRunning() {
        // Every state except DISCONNECTED counts as running, including CHANNELS_LOADED before any
        // channel starts.
        return this.state != null && this.state.get() != ServerState.DISCONNECTED;
    }

    public String getPlaylistUrl() {
        return String.format(Locale.getDefault(), PLAYLIST_URL, port);
    }
    public String getChannelListUrl() {
        return String.format(Locale.getDefault(), CHANNEL_LIST_URL, port);
    }
    public String getReadinessUrl() {
        return String.format(Locale.getDefault(), READINESS_URL, port);
    }
    public String getChannelStatusUrl() {
        return String.format(Locale.getDefault(), CHANNEL_STATUS_URL, port);
    }
    public String getRevertSequenceUrl() {
        return String.format(Locale.getDefault(), REVERT_SEQUENCE_URL, port);
    }

    public int getChannelState() {
        return channelState;
    }

    public ServerState getState() {
        // Returns a snapshot that another thread may change right after it is read.
        return state.get();
    }
}
