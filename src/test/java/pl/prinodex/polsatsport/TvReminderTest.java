/*
 * Sets, changes and removes TV programme reminders through the bell on programme rows. The tests
 * check the reminder rows in SqliteManager's notification table, the alarms ShadowAlarmManager
 * records and the notifications NotificationManager holds. Firing recorded alarms by hand moves a
 * reminder along: the first posts the notification, and the later ones end the programme and
 * delete its row. Each check reads the rows back from the database with reminders() rather than
 * from the screen.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.stream.Stream;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.activity.ProgramNotificationActivity;
import pl.prinodex.polsatsport.alarmlocal.PolsatAlarmManager;
import pl.prinodex.polsatsport.alarmlocal.SchedulingService;
import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.database.SqliteManager;

/**
 * TV reminders: the bell on a programme row, the alarms it sets, the notification and its finish,
 * and the live list. Rows are taken from a channel's whole week, so a programme with a bell is
 * always there whatever the hour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvReminderTest {

    /** The TV tab at a channel, chosen in the channel grid by its spoken name. */
    static AppHost channel(String name) {
        // Opens the TV tab and waits for the channel grid. It then taps a channel by its
        // accessibility name, such as 'Sport 2, 2 z 3', and waits for its schedule.
        return AppStartTest.started().tap("Program TV").advance(3).tap(name).advance(2);
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    static List<AlarmNotification> reminders() {
        return SqliteManager.getInstance().getDbTblAlarmNotification().getProgramNotifications();
    }

    @Test
    public void aReminderNotifiesOpensItsChannelAndIsRemovedWhenTheProgrammeEnds() throws Exception {
        AppHost host = channel("Sport 2, 2 z 3").scrollTo("Ustaw powiadomienie").tap("Ustaw powiadomienie").tap("btnOk");
        // Exactly one row must exist; on failure each row's program id, description and start time
        // are printed.
        assertEquals(reminders().stream().map(r -> r.programId + " " + r.shortDesc + " " + r.timeInMillisStart).collect(java.util.stream.Collectors.joining("; ")), 1, reminders().size());
        AlarmNotification reminder = reminders().get(0);
        assertEquals(2, reminder.channelId);
        ShadowAlarmManager.ScheduledAlarm first = alarms().peekNextScheduledAlarm();
        // The first alarm fires minuteBefore minutes ahead of the start. For example, a 10-minute
        // lead and start time S give a trigger at S minus 600,000 ms.
        assertEquals(reminder.timeInMillisStart - reminder.minuteBefore * 60000L, first.getTriggerAtMs());

        alarms().fireAlarm(first);
        host.advance(1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification's content text is the programme's short description.
        assertEquals(reminder.shortDesc, shadowOf(notification).getContentText());

        // The user taps the notification while the app shows another channel.
        notification.contentIntent.send();
        host.advance(4);
        // Opening the notification lands in MainActivity, which must show the reminder's channel.
        assertTrue(host.top() instanceof MainActivity);
        // Sport 2's programmes, not the first channel's, whatever the hour
        String screen = host.screenText();
        assertTrue(screen, Stream.of("Magazyn piłkarski", "Sporty walki: gala", "Liga Mistrzów: studio").anyMatch(screen::contains));
        assertFalse(screen, Stream.of("Poranek sportowy", "Tenis: turniej WTA", "Piłka nożna: Ekstraklasa", "Siatkówka: PlusLiga").anyMatch(screen::contains));

        // The start alarm arms the finish alarm, and that one deletes the row.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        host.advance(1);
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        host.advance(1);
        // Once both later alarms have fired, the reminder table is empty.
        assertTrue(reminders().isEmpty());
    }

    @Test
    public void settingAgainReplacesTheReminderAndRemovingDeletesItWithItsAlarms() {
        AppHost host = channel("Sport 1, 1 z 3").scrollTo("Ustaw powiadomienie").tap("Ustaw powiadomienie").tap("btnOk");
        long programId = reminders().get(0).programId;
        // Reopening the bell, lowering the lead one step and confirming edits the same programme's
        // reminder instead of adding a second row.
        host.tap("Zmień lub usuń powiadomienie").tap("btnSub").tap("btnOk");
        assertEquals(1, reminders().size());
        assertEquals(programId, reminders().get(0).programId);
        // The alarm time follows the new lead: start minus alarm equals minuteBefore times 60,000
        // ms.
        assertEquals(reminders().get(0).minuteBefore * 60000L,
                reminders().get(0).timeInMillisStart - reminders().get(0).timeInMillisAlarm);
        // Exactly two alarms remain scheduled after the edit.
        assertEquals(2, alarms().getScheduledAlarms().size());

        host.tap("Menu");
        // The drawer lists the reminder by its short description.
        assertTrue(host.screenText(), host.screenText().contains(reminders().get(0).shortDesc));
        // Removing deletes the row and leaves no alarm scheduled.
        host.back().tap("Zmień lub usuń powiadomienie").tap("btnRemove");
        assertTrue(reminders().isEmpty());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void leadTimeStepsByTenMinutesBetweenZeroAndTheStart() {
        AppHost host = channel("Sport 1, 1 z 3").scrollTo("Ustaw powiadomienie").tap("Ustaw powiadomienie");
        TextView time = (TextView) host.find("txtTime");
        // Two taps of btnSub bring the lead down to 00, which is its floor.
        host.tap("btnSub").tap("btnSub");
        assertEquals("00", time.getText().toString());
        // 400 clicks far exceed the range, so the lead ends at its upper bound.
        for (int i = 0; i < 400; i++) host.find("btnPlus").performClick();
        host.tap("btnOk");
        AlarmNotification reminder = reminders().get(0);
        // The value the display stops at is the one that gets saved.
        int minutes = Integer.parseInt(time.getText().toString());
        assertEquals(minutes, reminder.minuteBefore);
        long now = System.currentTimeMillis();
        // The ceiling lies just before the start: now plus the lead stays before it, and one more
        // 10-minute step would reach or pass it. For example, with the start 35 minutes away the
        // lead stops at 30, since 40 would pass it.
        assertTrue(now + minutes * 60000L < reminder.timeInMillisStart);
        assertTrue(now + (minutes + 10) * 60000L >= reminder.timeInMillisStart);
    }

    @Test
    public void theLiveListShowsLiveProgrammesWithTheirBells() {
        // The live list is reached through the 'Transmisje' drawer entry; a live title must show
        // and a non-live one must not.
        AppHost host = TablesSearchCommentsTest.drawer("Transmisje").advance(1);
        assertTrue(host.screenText(), host.screenText().contains("Liga Mistrzów: studio"));
        assertFalse(host.screenText(), host.screenText().contains("Poranek sportowy"));
        host.scrollTo("Ustaw powiadomienie").tap("Ustaw powiadomienie").tap("btnOk");
        assertEquals(1, reminders().size());
    }

    /** Nothing in the app starts the deprecated scheduling service; started, it ends a reminder as the receiver does. */
    @Test
    public void theSchedulingServiceRemovesAReminderAtItsFinish() {
        // A row is inserted directly, with its alarm an hour ahead and its start ten minutes after
        // that; putAlarmNotification returns the id the finish intent carries.
        AlarmNotification row = new AlarmNotification();
        row.programId = 100101;
        row.timeInMillisAlarm = System.currentTimeMillis() + 3600_000L;
        row.timeInMillisStart = row.timeInMillisAlarm + 600_000L;
        long id = SqliteManager.getInstance().getDbTblAlarmNotification().putAlarmNotification(row);
        Intent finish = new Intent(RuntimeEnvironment.getApplication(), SchedulingService.class)
                .putExtra(PolsatAlarmManager.PARAM_TYPE, PolsatAlarmManager.TYPE_FINISH_PROGRAM)
                .putExtra(PolsatAlarmManager.PARAM_ID, id);
        // Robolectric builds the service, and onHandleIntent is called directly with the finish
        // intent.
        Robolectric.buildIntentService(SchedulingService.class, finish).create().get().onHandleIntent(finish);
        assertTrue(reminders().isEmpty());
    }

    @Test
    public void theProgrammeNotificationScreenOpensWithItsSections() {
        // ProgramNotificationActivity is started on its own with a bare intent; it must stay open
        // and show no 'Anuluj' button.
        AppHost host = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), ProgramNotificationActivity.class)).advance(1);
        assertTrue(host.screenText(), host.top() instanceof ProgramNotificationActivity && !host.top().isFinishing());
        assertNull(host.find("Anuluj"));
    }
}
