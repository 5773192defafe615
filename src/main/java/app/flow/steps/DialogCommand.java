/*
 * A dialog step fills UiShowData with the step's type, its label, the device title and ten text
 * values, and posts it to the handler as message 1. Informational types return 0 at once.
 * Answering types read one reply from config.takePacket and map its first item to a return code.
 * The jump labels stay in this step and are read through the getters.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Vector;

import app.scan.ui.UiShowData;
import protocol.ResponseData;
import protocol.TransferConfig;

/**
 * 对话框步骤（dlg）：把对话框交给界面（消息 1），需要回答的对话框等待界面放入 config 队列的回复。
 * 返回 1 跳到 yes_jump，2 跳到 no_jump，4 跳到 click_ok_to_step，0 顺序执行下一步。
 */
public class DialogCommand extends BaseStep implements Step
{
	/**
	 * Sets both the UI layout and whether process2 waits for an answer; only types 1, 2, 3, 6 and
	 * 7 wait.
	 */
	private int dialogType;
	private String caption = "";
	private String note = "";
	private String noteAlign = "";
	private String yesJump = "";
	private String noJump = "";
	private String yesButtonCaption = "";
	private String noButtonCaption = "";
	private String time = "";
	/**
	 * May stay null, in which case it is sent as an empty string.
	 */
	private String rawTime;
	private String showOkButton = "";
	private String clickOkToStep = "";
	private String clock = "";

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		UiShowData uiShowData = new UiShowData();
		uiShowData.setType(dialogType);
		uiShowData.setLabel(titleLeader);
		// The label is the step's own titleLeader, while the title comes from the config's device.
		uiShowData.setTitleLeader(config.getDevice());
		// Index 6 carries the note alignment, as in JudgeTipJumpStep.
		Vector<String> values = new Vector<String>();
		// The value order is fixed: caption, note, yes caption, no caption, time, show-ok flag,
		// alignment, clock, ok target, raw time.
		values.add(caption);
		values.add(note);
		values.add(yesButtonCaption);
		values.add(noButtonCaption);
		values.add(time);
		values.add(showOkButton);
		values.add(noteAlign);
		values.add(clock);
		values.add(clickOkToStep);
		values.add(rawTime == null ? "" : rawTime);
		uiShowData.setVectorValue(values);

		Message msg = Message.obtain();
		msg.what = 1;
		msg.obj = uiShowData;
		msg.arg1 = 0;
		handler.sendMessage(msg);

		// wait_dlg (0) and the TPMS notices only inform; yes|no, ok, TIMING, edit and input wait for the answer.
		if (dialogType != 1 && dialogType != 2 && dialogType != 3 && dialogType != 6 && dialogType != 7)
		{
			return 0;
		}
		// A missing or empty reply counts as no choice, and the flow continues with the next step.
		ResponseData response = config.takePacket();
		if (response == null || response.getItems() == null || response.getItems().isEmpty())
		{
			return 0;
		}
		// Only the first item is compared, and it must match exactly, including case.
		Object answer = response.getItems().get(0);
		if ("YES".equals(answer))
		{
			return 1;
		}
		if ("NO".equals(answer))
		{
			return 2;
		}
		// OK jumps only when a target step is set; e.g. OK with an empty clickOkToStep returns 0.
		if ("OK".equals(answer) && clickOkToStep != null && clickOkToStep.length() > 0)
		{
			return 4;
		}
		return 0;
	}

	/**
	 * process2 never reads these targets; it only returns the code.
	 */
	public String getYesJump()
	{
		return yesJump;
	}

	public String getNoJump()
	{
		return noJump;
	}

	public String getClickOkToStep()
	{
		return clickOkToStep;
	}

	public void setDialogType(int dialogType)
	{
		this.dialogType = dialogType;
	}

	public void setCaption(String caption)
	{
		this.caption = caption;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public void setNoteAlign(String noteAlign)
	{
		this.noteAlign = noteAlign;
	}

	public void setYesJump(String yesJump)
	{
		this.yesJump = yesJump;
	}

	public void setNoJump(String noJump)
	{
		this.noJump = noJump;
	}

	public void setYesButtonCaption(String yesButtonCaption)
	{
		this.yesButtonCaption = yesButtonCaption;
	}

	public void setNoButtonCaption(String noButtonCaption)
	{
		this.noButtonCaption = noButtonCaption;
	}

	public void setTime(String time)
	{
		this.time = time;
	}

	public void setRawTime(String rawTime)
	{
		this.rawTime = rawTime;
	}

	public void setShowOkButton(String showOkButton)
	{
		this.showOkButton = showOkButton;
	}

	public void setClickOkToStep(String clickOkToStep)
	{
		this.clickOkToStep = clickOkToStep;
	}

	public void setClock(String clock)
	{
		this.clock = clock;
	}
}
