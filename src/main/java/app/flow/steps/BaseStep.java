package app.flow.steps;

/**
 * Shared step type and title for the steps; the title defaults to an empty string.
 */
public abstract class BaseStep
{
	protected int stepType;
	protected String titleLeader = "";

	public int getStepType()
	{
		return stepType;
	}


	public String getTitleLeader()
	{
		return titleLeader;
	}


	
	public void setStepType(int stepType)
	{
		this.stepType = stepType;
	}



	public void setTitleLeader(String titleLeader)
	{
		this.titleLeader = titleLeader;
	}

	// The XML "label" of a step is its title: CommandSequence.seekToCommand jumps by it.
	public String getLabel()
	{
		return titleLeader;
	}

	public void setLabel(String label)
	{
		this.titleLeader = label;
	}

	public void setType(int type)
	{
		this.stepType = type;
	}
}
