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
}
